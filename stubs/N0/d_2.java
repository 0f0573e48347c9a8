// Stands in for androidx.work.Constraints (R8 name N0.d_2).
package N0;

import java.util.Set;

public final class d_2 {
    public final boolean requiresCharging;

    public d_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long triggerDelay, long triggerMaxDelay, Set triggers) {
        this.requiresCharging = requiresCharging;
    }
}
