// Stands in for kotlinx.coroutines.CoroutineExceptionHandler.Key (renamed copy).
package coroutine.handler;

import coroutine.context.Key;

public final class ExceptionHandlerKey implements Key {
    public static final ExceptionHandlerKey key = new ExceptionHandlerKey();
}
