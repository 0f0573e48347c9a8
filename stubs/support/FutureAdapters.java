// Stands in for androidx.privacysandbox.ads.adservices.java.internal CoroutineAdapter (renamed copy).
package support;

import futures.PendingResult;

public final class FutureAdapters {
    public static PendingResult toPendingResult(Object deferred) {
        // Always null here; the library returns a future.
        return null;
    }
}
