// Stands in for kotlin.jvm.functions.Function3 (renamed copy).
package coroutine.functions;

public interface ThreeArgFunction {
    Object invoke(Object first, Object second, Object third);
}
