// Stands in for androidx NotificationCompat.BigPictureStyle.Api23Impl.
package app.notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class BatteryFragment {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
