/*
 * Continuation state for a suspended CollectingFlow.collect call: it stores the value it is
 * resumed with and re-enters collect, passing itself.
 */
package app.flow;

import coroutine.context.Continuation;
import coroutine.suspension.ResumableContinuation;

public final class CollectContinuation extends ResumableContinuation {
    public int label;
    public Object result;
    public final CollectingFlow flow;

    public CollectContinuation(CollectingFlow collectIndexedRef, Continuation continuation) {
        super(continuation);
        this.flow = collectIndexedRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collect; the lower bits are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, (Continuation) this);
    }
}
