// Stands in for kotlinx.coroutines.Job.Key (renamed copy).
package coroutine.job;

import coroutine.context.Key;

public final class JobKey implements Key {
    public static final JobKey INSTANCE = new JobKey();
}
