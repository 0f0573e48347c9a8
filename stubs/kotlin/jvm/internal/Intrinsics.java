// Stands in for kotlin.jvm.internal.Intrinsics.
package kotlin.jvm.internal;

public final class Intrinsics {
    /**
     * Does nothing; Kotlin throws NullPointerException when the value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
    }
}
