// Stand-in for the crash report stack trace trimming strategy (library internal).
package com.google.firebase.crashlytics.internal.stacktrace;

public interface TrimmingStrategy {
    StackTraceElement[] e(StackTraceElement[] trace);
}
