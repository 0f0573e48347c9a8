// Stand-in for an R8-merged stack trace trimming strategy (library internal).
package B5;

import com.google.firebase.crashlytics.internal.stacktrace.TrimmingStrategy;

public class i implements TrimmingStrategy {

    public i(int kind) {
    }

    @Override
    public StackTraceElement[] e(StackTraceElement[] trace) {
        // Gives the trace back untrimmed, while Crashlytics' own strategies shorten it.
        return trace;
    }
}
