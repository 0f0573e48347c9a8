// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (renamed copy).
package coroutine.scope;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.job.JobBase;

public class ScopedCoroutine extends JobBase {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    public boolean handleChildException(Throwable cause) {
        return false;
    }

    public boolean cancelWith(Throwable cause) {
        return false;
    }
}
