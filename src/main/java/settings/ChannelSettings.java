/*
 * Turns off lights, vibration and the badge on a notification channel, one setting per method;
 * prepare, configure and adjust each apply one of them. All three must run before the channel is
 * created, because the system ignores later app changes to these settings.
 */
package settings;

import android.app.NotificationChannel;

/**
 * Keeps the app's notification channels quiet (API 26+): the alarm service rings and vibrates by
 * itself, and the status and tracking notifications are updated on every battery change.
 */
public final class ChannelSettings {

    public static void setLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void setVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void prepare(NotificationChannel channel) {
        setLights(channel);
    }

    public static void configure(NotificationChannel channel) {
        setVibration(channel);
    }

    public static void adjust(NotificationChannel channel) {
        setBadge(channel);
    }
}
