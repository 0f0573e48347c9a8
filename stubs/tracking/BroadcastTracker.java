// Stands in for an SDK broadcast tracker (library internal).
package tracking;

import android.content.Intent;

public interface BroadcastTracker {
    void onBroadcast(Intent intent);
}
