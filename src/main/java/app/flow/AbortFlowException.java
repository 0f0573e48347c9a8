/*
 * Cancellation exception that carries the collector whose flow was stopped early, and skips
 * stack-trace capture.
 */
package app.flow;

import java.util.concurrent.CancellationException;

import coroutine.flow.Collector;

public final class AbortFlowException extends CancellationException {
    /**
     * Transient, so the collector is left out if the exception is ever serialized.
     */
    public final transient Collector collector;

    public AbortFlowException(Collector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installing an empty trace instead of walking the stack keeps each construction cheap;
        // getStackTrace then returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
