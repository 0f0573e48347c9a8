/*
 * Coroutine context element registered under ExceptionHandlerKey.key. On Android API levels 26 and
 * 27 only, it passes an uncaught throwable to the handler returned by
 * Thread.getUncaughtExceptionPreHandler, which it reaches through reflection. The result of the
 * method lookup is cached in a volatile field; on every other API level the call does nothing.
 */
package crash.handler;

import android.os.Build;

import coroutine.context.AbstractElement;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.handler.ExceptionHandlerKey;

public final class SafeUncaughtHandler extends AbstractElement implements Element {
	// Holds itself until the reflective lookup ran, then the found method or null
	private volatile Object _preHandler = this;

	public SafeUncaughtHandler() {
		super(ExceptionHandlerKey.key);
	}

	public void handleUncaught(CoroutineContext coroutineContext, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
		if(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
			Method method;
			Object preHandler = _preHandler;
			if(preHandler != this)
				method = (Method)preHandler;
			else {
				try {
					method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
					// The method must be both public and static, because invoke(null) below needs
					// a static target.
					if(!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers()))
						method = null;
				} catch(Throwable ignored) {
					method = null;
				}
				_preHandler = method;
			}
			// Exceptions from invoke propagate to the caller, as the throws clause allows. A
			// return value that is not an UncaughtExceptionHandler is ignored.
			Object invoke = method != null? method.invoke(null): null;
			Thread.UncaughtExceptionHandler preUncaughtExceptionHandler = null;
			if(invoke instanceof Thread.UncaughtExceptionHandler)
				preUncaughtExceptionHandler = (Thread.UncaughtExceptionHandler)invoke;
			if(preUncaughtExceptionHandler != null)
				preUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
		}
	}
}
