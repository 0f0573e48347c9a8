// Stand-in for the Tasks helper (library internal).
package K3;

public final class b_2 {

    public static b3.o_2 q(Object result) {
        return null;
    }
}
