/*
 * Applies the big-text layout to the wrapper's platform builder, with a null big content title and
 * bigText as the expanded text. getStyleName supplies the template name that
 * NotificationStyle.addCompatExtras writes into the extras.
 */
package app.notification;

import android.app.Notification;

import app.work.CapacityChangeListener;

public final class NotificationBigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(CapacityChangeListener builder) {
        new Notification.BigTextStyle((Notification.Builder) builder.platformBuilder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void prepare() {
    }

    public NotificationBigTextStyle(int kind) {
        super(kind);
    }
}
