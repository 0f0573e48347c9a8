// Stands in for kotlinx.coroutines.flow.internal.SafeCollector (its collector context only).
package app.flow;

import coroutine.context.CoroutineContext;

public class CheckedCollector {
    public CoroutineContext collectContext;
}
