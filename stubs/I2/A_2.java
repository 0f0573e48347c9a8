// Stand-in for the Play services preconditions (library internal).
package I2;

public final class A_2 {

    public static void f() {
    }

    public static void g(String message) {
    }

    public static void h(Object reference) {
    }

    public static void i(Object reference, String message) {
    }
}
