// Stands in for androidx.profileinstaller.ProfileInstallReceiver (library internal: declarations only).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every intent, while androidx's receiver acts on its profile actions.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
