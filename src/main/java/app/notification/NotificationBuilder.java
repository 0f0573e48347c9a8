/*
 * Collects notification settings and produces a platform Notification. build wraps this builder in
 * a CapacityChangeListener and lets the style write into the wrapper's platform builder. It then
 * builds, applies contentView and stamps the style's template name into the extras. setStyle links
 * builder and style in both directions, and setFlag edits the flags of the notification created in
 * the constructor.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import app.work.CapacityChangeListener;
import com.torbetec.battery.alarm.R;

public final class NotificationBuilder {
    public final ArrayList actions;
    public final boolean autoCancel;
    public String channelId;
    public CharSequence contentInfo;
    public RemoteViews contentView;
    public final Context context;
    public int number;
    public NotificationStyle style;
    public int color;
    public final Notification notification;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public Bundle extras;
    public boolean indeterminate;
    public String groupKey;
    public IconCompat largeIcon;
    public boolean localOnly;
    public final ArrayList people;
    public int progress;
    public boolean showWhen;
    public CharSequence subText;
    public final ArrayList invisibleActions;
    public final ArrayList wearActions;

    public NotificationBuilder(Context context, String channelId) {
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.wearActions = new ArrayList();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.context = context;
        this.channelId = channelId;
        Notification notification = new Notification();
        this.notification = notification;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.color = 0;
        this.invisibleActions = new ArrayList();
        this.autoCancel = true;
    }

    public static CharSequence truncateText(String text) {
        // Caps text at 5120 characters: a 6000-character string returns its first 5120, while null
        // and shorter strings come back unchanged.
        return text == null ? text : (text.length() > 5120 ? text.subSequence(0, 5120) : text);
    }

    public final void addAction(int icon, String title, PendingIntent pendingIntent) {
        this.actions.add(new NotificationAction(icon, title, pendingIntent));
    }

    public final Notification build() {
        CapacityChangeListener wrapper = new CapacityChangeListener(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) wrapper.notificationBuilder;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            // The style has to run before the platform build so that its changes end up in the
            // notification.
            notificationStyle.apply(wrapper);
        }
        Bundle bundle = null;
        Notification builtNotification = Build.VERSION.SDK_INT >= 26 ? ((Notification.Builder) wrapper.platformBuilder).build() : ((Notification.Builder) wrapper.platformBuilder).build();
        RemoteViews remoteViews = notificationBuilder.contentView;
        // A custom contentView replaces whatever view the platform build set.
        if (remoteViews != null) {
            builtNotification.contentView = remoteViews;
        }
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // The template name is written only when a style exists and the built notification has an
        // extras Bundle.
        if (!(notificationStyle == null || (bundle = builtNotification.extras) == null)) {
            notificationStyle.addCompatExtras(bundle);
        }
        return builtNotification;
    }

    public final void setFlag(int flag, boolean enable) {
        if (enable) {
            Notification target = this.notification;
            // Example: flags 0x2 with flag 0x10 enabled becomes 0x12, and disabling 0x10 returns
            // it to 0x2.
            target.flags = flag | target.flags;
        } else {
            Notification target = this.notification;
            target.flags = (~flag) & target.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            Bitmap scaled = bitmap;
            // Below API 27, bitmaps larger than the maximum dimensions are shrunk by a single
            // factor so the aspect ratio holds, and Math.max(1, ...) avoids dividing by a zero
            // size. Example: a 512 × 384 bitmap with 256 × 256 limits uses min(0.5, 0.667) = 0.5
            // and becomes 256 × 192.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                // Maximum large icon width and height.
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.notification_large_icon_max_height);
                if (scaled.getWidth() > dimensionPixelSize || scaled.getHeight() > dimensionPixelSize2) {
                    double min = Math.min(((double) dimensionPixelSize) / Math.max(1, scaled.getWidth()), ((double) dimensionPixelSize2) / Math.max(1, scaled.getHeight()));
                    scaled = Bitmap.createScaledBitmap(scaled, (int) Math.ceil(((double) scaled.getWidth()) * min), (int) Math.ceil(min * ((double) scaled.getHeight())), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            scaled.getClass();
            // Type 1 is the bitmap type that NotificationBigPictureStyle checks. A null bitmap
            // clears largeIcon instead.
            iconCompat = new IconCompat(1);
            iconCompat.data = scaled;
        }
        this.largeIcon = iconCompat;
    }

    public final void setProgress(int progress) {
        // Stores 100 in number next to the progress value and turns off indeterminate.
        this.number = 100;
        this.progress = progress;
        this.indeterminate = false;
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        NotificationStyle current = this.style;
        // Assigning a different style also sets its target to this builder, and the recursive call
        // then finds the style already stored and stops. Passing null while a style is set throws
        // NullPointerException on next.target.
        if (current != notificationStyle) {
            this.style = notificationStyle;
            NotificationStyle next = notificationStyle;
            if ((NotificationBuilder) next.target != this) {
                next.target = this;
                setStyle(next);
            }
        }
    }
}
