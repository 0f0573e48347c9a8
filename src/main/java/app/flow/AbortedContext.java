/*
 * Coroutine context that records a failure cause but forwards fold, plus, get and minusKey
 * unchanged to the wrapped context, so lookups behave exactly as on the delegate.
 */
package app.flow;

import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.Key;
import coroutine.functions.TwoArgFunction;

public final class AbortedContext implements CoroutineContext {
    /**
     * Kept only for callers to read; none of the four context operations consults it.
     */
    public final Throwable cause;
    public final CoroutineContext delegate;

    public AbortedContext(CoroutineContext coroutineContext_, Throwable th) {
        this.cause = th;
        this.delegate = coroutineContext_;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext_) {
        // Returns the delegate's combination, so the result no longer carries this wrapper or its
        // cause.
        return this.delegate.plus(coroutineContext_);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        // Same as plus: the returned context is the delegate's, without the cause wrapper.
        return this.delegate.minusKey(key);
    }
}
