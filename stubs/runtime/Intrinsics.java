// Stands in for kotlin.jvm.internal.Intrinsics (renamed copy).
package runtime;

public final class Intrinsics {
    /**
     * Both checks do nothing; Kotlin throws NullPointerException when the value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
    }
}
