// Stands in for kotlin.coroutines.CoroutineContext.Element (renamed copy).
package coroutine.context;

public interface Element {
    Key getKey();
}
