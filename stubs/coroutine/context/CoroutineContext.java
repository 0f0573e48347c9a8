// Stands in for kotlin.coroutines.CoroutineContext (renamed copy).
package coroutine.context;

import coroutine.functions.TwoArgFunction;

public interface CoroutineContext {
    Object fold(Object initial, TwoArgFunction operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);

    CoroutineContext minusKey(Key key);
}
