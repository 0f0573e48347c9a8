// Stands in for an R8-merged runnable of appcompat's cascading menu (library internal: declarations only); z is its first argument.
package A2;

public class a_2 implements Runnable {
    public final Object z;

    public a_2(Object z, Object info, Object item, Object menu, int kind, boolean flag) {
        this.z = z;
    }

    @Override
    public void run() {
    }
}
