/*
 * Mutable holder for request flags, counts and an extras object. The copy constructor copies all
 * nine fields; extras is a reference copy, so the source and the copy share that object.
 */
package ads.config;

import com.google.android.gms.internal.ads.GG;

public final class RequestOptions {
    public boolean enabled, verbose, secure, cacheable;
    public int retryCount, timeoutSeconds, priority, maxAttempts;
    public GG extras;

    public RequestOptions(RequestOptions other) {
        enabled = other.enabled;
        retryCount = other.retryCount;
        verbose = other.verbose;
        timeoutSeconds = other.timeoutSeconds;
        extras = other.extras;
        secure = other.secure;
        cacheable = other.cacheable;
        priority = other.priority;
        maxAttempts = other.maxAttempts;
    }

    /**
     * Leaves every field at its Java default: false, 0 or null.
     */
    public RequestOptions() {
    }
}
