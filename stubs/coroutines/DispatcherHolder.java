// Stands in for kotlinx.coroutines.Dispatchers (renamed copy).
package coroutines;

import scheduling.WorkerDispatcher;

public final class DispatcherHolder {
    public static final WorkerDispatcher DEFAULT = new WorkerDispatcher();
}
