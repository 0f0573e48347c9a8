// Stands in for androidx FragmentManager's back-press callback (library internal: declarations only).
package h0;

public class O_2 {
    public void a() {
    }
}
