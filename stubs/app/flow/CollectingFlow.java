// Stands in for the kotlinx.coroutines flow whose collect the renamed CollectContinuation resumes.
package app.flow;

import coroutine.context.Continuation;
import coroutine.flow.Collector;

public interface CollectingFlow {
    Object collect(Collector collector, Continuation continuation);
}
