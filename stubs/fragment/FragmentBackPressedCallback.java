// Stands in for androidx FragmentManager's back-press callback (library internal: declarations only).
package fragment;

public class FragmentBackPressedCallback {
    public void a() {
    }
}
