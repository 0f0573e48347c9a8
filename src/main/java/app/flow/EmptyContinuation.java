/*
 * Continuation with the empty coroutine context that silently discards whatever result is passed
 * to resumeWith.
 */
package app.flow;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * No-op: a value or exception delivered here is dropped without being reported.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
