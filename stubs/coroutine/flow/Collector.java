// Stands in for kotlinx.coroutines.flow.FlowCollector (renamed copy).
package coroutine.flow;

import coroutine.context.Continuation;

public interface Collector {
    Object emit(Object value, Continuation continuation);
}
