// Stands in for kotlin.coroutines.Continuation (renamed copy).
package coroutine.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
