// Stands in for kotlin.jvm.internal.Intrinsics (R8 name l5.h_2).
package l5;

public final class h_2 {
    public static void e(Object value, String name) {
    }
}
