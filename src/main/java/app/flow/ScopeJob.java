/*
 * Scoped coroutine whose child failures cancel it: handleChildException returns cancelWith's
 * result for the child's throwable.
 */
package app.flow;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.scope.ScopedCoroutine;

public final class ScopeJob extends ScopedCoroutine {

    public ScopeJob(Continuation continuation, CoroutineContext coroutineContext_) {
        super(continuation, coroutineContext_);
    }

    @Override
    public final boolean handleChildException(Throwable th) {
        return cancelWith(th);
    }
}
