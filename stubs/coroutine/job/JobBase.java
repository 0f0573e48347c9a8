// Stands in for kotlinx.coroutines.JobSupport (renamed copy).
package coroutine.job;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobBase implements Job {
    public static final AtomicReferenceFieldUpdater PARENT_HANDLE = AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "parentHandle");

    public volatile Object parentHandle;
}
