/*
 * Fold step that compares each element of an emitting coroutine's context with the element under
 * the same key in the collector's saved context, counting matches. For the job key it walks up
 * through scoped coroutines to the nearest job that is not one, and throws IllegalStateException
 * if that job is not the collector's job. Any other element that differs resets the count to
 * Integer.MIN_VALUE, so the total stays negative.
 */
package app.flow;

import coroutine.context.Element;
import coroutine.context.Key;
import coroutine.functions.TwoArgFunction;
import coroutine.job.ChildHandle;
import coroutine.job.Job;
import coroutine.job.JobBase;
import coroutine.job.JobKey;
import coroutine.lambdas.ArityLambda;
import coroutine.scope.ScopedCoroutine;

public final class FlowInvariantCheck extends ArityLambda implements TwoArgFunction {
    public final CheckedCollector flow;

    public FlowInvariantCheck(CheckedCollector collectRef) {
        super(2);
        this.flow = collectRef;
    }

    @Override
    public final Object invoke(Object count, Object element) {
        int count_ = ((Number) count).intValue();
        Element element_ = (Element) element;
        Key key = element_.getKey();

        Element context = this.flow.collectContext.get(key);
        // Job elements get the parent walk instead of a plain identity check.
        if (key == JobKey.INSTANCE) {
            Job contextElement = (Job) context;
            Job job = (Job) element_;
            // Walk up through scoped coroutines to the job that owns the emission
            while (true) {
                if (job == null) {
                    break;
                }
                // Stops on reaching the collector's job or the first job that is not a
                // ScopedCoroutine.
                if (job == contextElement || !(job instanceof ScopedCoroutine)) {
                    break;
                }
                // Reads the parent handle stored on JobBase; a null handle ends the walk with job
                // set to null.
                ChildHandle handle = (ChildHandle) JobBase.PARENT_HANDLE.get((JobBase) job);
                if (handle != null) {
                    job = handle.getParent();
                    continue;
                }
                job = null;
            }

            if (job != contextElement) {
                throw new IllegalStateException(("Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of " + job + ", expected child of " + contextElement + ".\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // Counts the job only when the collector's context has one; if both are absent the
            // walk must end at null, and the count is returned unchanged.
            return contextElement != null ? count_ + 1 : count_;
        }
        // Worked example from 0: match gives 1, mismatch gives MIN_VALUE, a further match gives
        // MIN_VALUE + 1, still negative.
        if (element_ != context) {
            count_ = Integer.MIN_VALUE; // element differs from the collector's context
        } else {
            count_++;
        }

        return count_;
    }
}
