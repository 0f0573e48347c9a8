/*
 * Carries the account writer, publisher, activity and kind together as one callback object. It has
 * no methods, so everything it does happens through its fields.
 */
package tasks;

import com.torbetec.battery.alarm.activity.MainActivity;

import publish.SnapshotPublisher;

/**
 * The callback MainActivity hands to SnapshotPublisher.load, with the account writer the
 * purchase listener shares; the publisher calls nothing on it here.
 */
public final class WorkRequestBuilder {
    public final TaskMapper accountWriter;
    public final SnapshotPublisher publisher;
    public final MainActivity activity;
    public final int kind;

    public WorkRequestBuilder(TaskMapper accountWriter, SnapshotPublisher publisher, MainActivity activity, int kind) {
        this.accountWriter = accountWriter;
        this.publisher = publisher;
        this.activity = activity;
        this.kind = kind;
    }
}
