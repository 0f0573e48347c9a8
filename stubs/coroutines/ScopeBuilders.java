// Stands in for kotlinx.coroutines CoroutineScope and async builders (renamed copy).
package coroutines;

public final class ScopeBuilders {
    /**
     * Returns null, while kotlinx's CoroutineScope(context) returns a scope.
     */
    public static Object createScope(Object context) {
        return null;
    }

    public static Object startAsync(Object scope, Object block) {
        return null;
    }
}
