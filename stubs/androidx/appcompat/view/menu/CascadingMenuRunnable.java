// Stands in for an R8-merged runnable of appcompat's cascading menu (library internal: declarations only); z is its first argument.
package androidx.appcompat.view.menu;

public class CascadingMenuRunnable implements Runnable {
    public final Object z;

    public CascadingMenuRunnable(Object z, Object info, Object item, Object menu, int kind, boolean flag) {
        this.z = z;
    }

    @Override
    public void run() {
    }
}
