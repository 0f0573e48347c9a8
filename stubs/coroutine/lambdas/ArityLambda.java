// Stands in for kotlin.jvm.internal.Lambda (renamed copy).
package coroutine.lambdas;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
