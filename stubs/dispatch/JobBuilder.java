// Stands in for the job dispatcher's Job.Builder (firebase-jobdispatcher); gd.D schedules what build() returns.
package dispatch;

import tasks.TaskMapper;

public final class JobBuilder {
    public final TaskMapper validator;
    public String serviceName;
    public String tag;
    public boolean persistent;
    public boolean recurring;
    public boolean replaceCurrent;
    public TriggerWindows trigger;
    public int constraints;
    public BackoffPolicy retryStrategy;
    public int lifetime;

    public JobBuilder(TaskMapper validator) {
        this.validator = validator;
    }

    /**
     * Skips validation; the dispatcher's build() throws for an invalid job.
     */
    public JobBuilder build() {
        return this;
    }
}
