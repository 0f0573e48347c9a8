// Stands in for androidx.core.content.ContextCompat and ActivityCompat.
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

/** startForegroundCompat, startServiceCompat, startForegroundService and startService are one call. */
public class ContextCompatUtil {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void startServiceCompat(Context context, Intent intent) {
        startForegroundCompat(context, intent);
    }

    public static void startForegroundService(Context context, Intent intent) {
        startForegroundCompat(context, intent);
    }

    /**
     * Unlike Context.startService, this starts a foreground service, and that service must then
     * call startForeground.
     */
    public static void startService(Context context, Intent intent) {
        startForegroundCompat(context, intent);
    }
}
