// Stands in for the ads SDK's service registry (R8 name; A = the instance, c = the client, g = the exception reporter); library internal.
package l2;

public final class j {
    public static final j A = new j();
    public p2.C_2 c;
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String message, Throwable error) {
        }
    }
}
