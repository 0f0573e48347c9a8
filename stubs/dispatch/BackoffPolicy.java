// Stands in for the job dispatcher's retry strategy (firebase-jobdispatcher RetryStrategy).
package dispatch;

public final class BackoffPolicy {
    public static final BackoffPolicy DEFAULT_POLICY = new BackoffPolicy();
}
