/*
 * Two-argument fold step that ignores the context element and returns the running count plus one,
 * so folding a context from 0 counts its elements.
 */
package app.flow;

import coroutine.context.Element;
import coroutine.functions.TwoArgFunction;
import coroutine.lambdas.ArityLambda;

public final class CountLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Shared instance, built with arity 2 to match invoke's two parameters.
     */
    public static final CountLambda INSTANCE = new CountLambda(2);

    public CountLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object count, Object element) {
        int count_ = ((Number) count).intValue();
        Element element_ = (Element) element;
        return count_ + 1;
    }
}
