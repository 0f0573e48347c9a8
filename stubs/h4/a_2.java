// Stand-in for the crash report stack trace trimming strategy (library internal).
package h4;

public interface a_2 {
    StackTraceElement[] e(StackTraceElement[] trace);
}
