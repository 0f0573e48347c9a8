// Stand-in for an R8-merged stack trace trimming strategy (library internal).
package B5;

public class i implements h4.a_2 {

    public i(int kind) {
    }

    @Override
    public StackTraceElement[] e(StackTraceElement[] trace) {
        return trace;
    }
}
