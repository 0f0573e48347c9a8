// Stands in for androidx.work.Constraints.
package androidx.work;

import java.util.Set;

public final class Constraints {
    public final boolean requiresCharging;

    public Constraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long triggerDelay, long triggerMaxDelay, Set triggers) {
        // Keeps only requiresCharging and drops every other argument, unlike androidx, which keeps
        // all of them.
        this.requiresCharging = requiresCharging;
    }
}
