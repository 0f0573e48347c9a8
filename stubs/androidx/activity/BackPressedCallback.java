// Stands in for an androidx back-press callback interface (library internal).
package androidx.activity;

public interface BackPressedCallback {
    void handleOnBackPressed();
}
