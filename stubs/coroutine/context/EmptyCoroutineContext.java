// Stands in for kotlin.coroutines.EmptyCoroutineContext (renamed copy).
package coroutine.context;

import coroutine.functions.TwoArgFunction;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Object fold(Object initial, TwoArgFunction operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }
}
