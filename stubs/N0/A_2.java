// Stands in for androidx.work.WorkManager (R8 name N0.A_2), merged by R8 with a lenient string formatter.
package N0;

public abstract class A_2 {
    public abstract void l(W0.p_2 request);

    public static String x(String template, Object... args) {
        return String.format(template, args);
    }
}
