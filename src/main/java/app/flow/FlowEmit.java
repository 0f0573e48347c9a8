/*
 * Holds the shared emit function, checked once at class load to take three arguments.
 */
package app.flow;

import coroutine.functions.ThreeArgFunction;
import coroutine.lambdas.ArityChecks;

public abstract class FlowEmit {
    public static final ThreeArgFunction emitFunction;

    static {
        EmitFunction emit = EmitFunction.INSTANCE;
        ArityChecks.checkArity(3, emit);
        emitFunction = emit;
    }
}
