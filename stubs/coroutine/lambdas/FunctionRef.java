// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (renamed copy).
package coroutine.lambdas;

public abstract class FunctionRef extends ArityLambda {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
