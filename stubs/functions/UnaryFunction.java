// Stands in for kotlin.jvm.functions.Function1 (renamed copy).
package functions;

public interface UnaryFunction {
    Object apply(Object value);
}
