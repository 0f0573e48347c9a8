// Stands in for kotlin.coroutines.CoroutineContext.Key (renamed copy).
package coroutine.context;

public interface Key {
}
