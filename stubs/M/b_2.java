// Stands in for an androidx back-press callback interface (library internal).
package M;

public interface b_2 {
    void handleOnBackPressed();
}
