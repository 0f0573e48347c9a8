// Stands in for androidx.room.InvalidationTracker.Observer (renamed copy); only library internals reach it.
package app.room;

import java.util.Set;

public interface InvalidationObserver {
    void onInvalidated(Set tables);
}
