// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed copy).
package coroutine.suspension;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

public abstract class ResumableContinuation implements Continuation {
    public final Continuation completion;

    public ResumableContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return null;
    }

    /**
     * Empty, unlike ContinuationImpl, which runs invokeSuspend and resumes the completion.
     */
    @Override
    public void resumeWith(Object result) {
    }
}
