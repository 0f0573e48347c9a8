// Stands in for androidx.core.app.NotificationCompat.Action.
package app.notification;

import android.app.PendingIntent;

public class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        // Stored untrimmed; androidx truncates overlong titles.
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
