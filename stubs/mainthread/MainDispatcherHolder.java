// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (renamed copy).
package mainthread;

public final class MainDispatcherHolder {
    /**
     * Always null here. kotlinx.coroutines loads a main dispatcher, or a placeholder that throws
     * on use when none is found.
     */
    public static final Object DISPATCHER = null;
}
