// Stands in for kotlin.jvm.internal.TypeIntrinsics (renamed copy).
package coroutine.lambdas;

public final class ArityChecks {
    public static void checkArity(int arity, Object function) {
    }
}
