/*
 * Posts a notification that lets the user start battery tracking from the foreground. On API 26
 * and later it first creates the battery tracking channel with lights, vibration and badge turned
 * off. Tapping the notification opens StartServiceActivity.
 */
package fallback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.activity.StartServiceActivity;

import app.notification.NotificationBuilder;
import app.receiver.ChannelHelper;
import settings.ChannelSettings;

/**
 * Used when the system refuses to start BatteryTrackingService from the background: posts
 * notification 10005, whose tap opens StartServiceActivity to start it from the foreground.
 */
public final class ServiceFallback {

    public static void restartService(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "";
        // Notification channels exist only from API 26, so older versions build the notification
        // with the empty channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelHelper.createBatteryTrackingChannel();
            ChannelSettings.prepare(channel);
            ChannelSettings.configure(channel);
            ChannelSettings.adjust(channel);
            // For a channel that already exists, createNotificationChannel keeps the user's
            // settings, so running this on every fallback does not reset them.
            manager.createNotificationChannel(channel);
            // This id is written out here and must equal the id of the channel created above, or
            // the notification is posted to a channel that does not exist.
            channelId = "fba_battery_tracking";
        }
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = R.drawable.ic_battery_alarm;
        builder.contentTitle = context.getString(R.string.app_name);
        builder.contentText = context.getString(R.string.tap_to_start_tracking);
        // API 31 and later require a mutability flag on every PendingIntent, and FLAG_IMMUTABLE
        // satisfies this.
        builder.contentIntent = PendingIntent.getActivity(context, 3, new Intent(context, StartServiceActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setFlag(16, true);
        // The fixed id 10005 means a repeated fallback replaces the earlier notification instead
        // of adding a second one.
        manager.notify(10005, builder.build());
    }
}
