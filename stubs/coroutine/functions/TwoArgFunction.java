// Stands in for kotlin.jvm.functions.Function2 (renamed copy).
package coroutine.functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
