/*
 * Function object standing for Collector.emit: invoke casts its first argument to a Collector and
 * calls emit with the element and the continuation.
 */
package app.flow;

import coroutine.context.Continuation;
import coroutine.flow.Collector;
import coroutine.functions.ThreeArgFunction;
import coroutine.lambdas.FunctionRef;

public final class EmitFunction extends FunctionRef implements ThreeArgFunction {
    /**
     * Shared instance; arity 3 and the name and signature strings handed to FunctionRef describe
     * the referenced emit method.
     */
    public static final EmitFunction INSTANCE = new EmitFunction(3, Collector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object flowCollectorRef, Object elem, Object continuation) {
        return ((Collector) flowCollectorRef).emit(elem, (Continuation) continuation);
    }
}
