// Stands in for androidx.work.WorkManager, merged by R8 with a lenient string formatter.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkManager {
    public abstract void enqueue(WorkSpec request);

    public static String x(String template, Object... args) {
        return String.format(template, args);
    }
}
