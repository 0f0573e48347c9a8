/*
 * Static helpers that create notification channels with fixed ids, names and importance levels,
 * look up or create the channel kept under a fixed id, remove a channel's sound, clip drawing out
 * of a canvas area and register broadcast receivers as not exported. Each method is a single call
 * with no shared state. A channel built here is only an object; it takes effect once the caller
 * passes it to a NotificationManager.
 */
package app.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torbetec.battery.alarm.service.BatteryNotificationService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

public abstract class ChannelHelper {

    /**
     * The first argument is the channel id that notifications are posted under; the second is the
     * name shown to the user.
     */
    public static NotificationChannel createBatteryNotificationChannel() {
        return new NotificationChannel("fba_battery_notification",
                "Battery Notification_01", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createBatteryTrackingChannel() {
        return new NotificationChannel("fba_battery_tracking",
                "Battery Tracking", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createAlarmChannel() {
        return new NotificationChannel("fba_alarm_notification",
                "Alarm Notification", NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Getter for Channel for GMS Library
    public static NotificationChannel getGmsChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    // Creator for channel for GMS Library
    public static NotificationChannel createGmsChannel(String channelName) {
        // Uses IMPORTANCE_HIGH, unlike the other three channels, which use IMPORTANCE_DEFAULT.
        return new NotificationChannel("com.google.android.gms.availability",
                channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    // Sound Disabler Helper
    public static void disableSound(NotificationChannel channel) {
        // A null sound and null audio attributes make the channel silent; this has to happen
        // before the channel is created on the manager, because later changes to sound are not
        // applied.
        channel.setSound(null, null);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the system and from this app.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clipCanvasOut(Canvas canvas, RectF area) {
        // The area stays excluded from later drawing until the canvas state is restored.
        canvas.clipOutRect(area);
    }

    public static void registerNotificationReceiver(BatteryNotificationService service, BroadcastReceiver receiver, IntentFilter filter) {
        // Same not-exported registration, but made through the notification service's own context.
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTrackingReceiver(BatteryTrackingService service, BroadcastReceiver receiver, IntentFilter filter) {
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

}
