/*
 * Builds a platform Notification.Builder from a NotificationBuilder in one constructor pass. It
 * copies the text fields, intent, group, color and progress straight across, and turns the
 * collected Notification's flag bits into the matching boolean setters. It then adds the large
 * icon, every action and any extras, and keeps the result in platformBuilder for build() to
 * finish.
 */
package app.work;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import app.notification.NotificationAction;
import app.notification.NotificationBuilder;

/**
 * Copies what a NotificationBuilder collected into the platform Notification.Builder that
 * NotificationBuilder.build() finishes, after the style has been applied to it.
 */
public final class CapacityChangeListener {
    public final Object notificationBuilder;
    public final Object platformBuilder;
    public final Object context;

    public CapacityChangeListener(NotificationBuilder builder) {
        this.notificationBuilder = builder;
        this.context = builder.context;
        Notification n = builder.notification;
        // From API 26 a channel id is required for the notification to show; older versions have
        // no channels and use the context-only constructor.
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        // Each flag bit becomes its own boolean: flags with ONGOING_EVENT and AUTO_CANCEL set give
        // setOngoing(true), setOnlyAlertOnce(false) and setAutoCancel(true).
        platform.setWhen(n.when)
                .setShowWhen(builder.showWhen)
                .setSmallIcon(n.icon)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentInfo(builder.contentInfo)
                .setSubText(builder.subText)
                .setContentIntent(builder.contentIntent)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setGroup(builder.groupKey)
                .setColor(builder.color)
                .setLocalOnly(builder.localOnly)
                .setPriority(n.priority)
                .setTicker(n.tickerText)
                .setDefaults(n.defaults)
                .setSound(n.sound, n.audioAttributes)
                // NotificationBuilder.setProgress keeps the maximum in number.
                .setProgress(builder.number, builder.progress, builder.indeterminate);
        if (builder.largeIcon != null) {
            // largeIcon's data must hold a Bitmap, or this cast fails.
            platform.setLargeIcon((Bitmap) builder.largeIcon.data);
        }
        // Actions are added in list order, which is the order they appear in on the notification.
        for (Object item : builder.actions) {
            NotificationAction action = (NotificationAction) item;
            platform.addAction(action.icon, action.title, action.actionIntent);
        }
        if (builder.extras != null) {
            // addExtras merges these into the builder's existing extras rather than replacing
            // them.
            platform.addExtras(builder.extras);
        }
        this.platformBuilder = platform;
    }
}
