/*
 * Adds a big-picture layout, with the expanded title cleared, to the platform Notification.Builder
 * inside the wrapper passed to apply. From API 31 the picture and large icon go through
 * IconConverter.toIcon. Before that the picture is set only when the IconCompat reports type 1,
 * taking its Bitmap directly. On API 31 and up the picture is hidden when collapsed and the
 * content description is cleared.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import app.graphics.IconConverter;
import app.work.CapacityChangeListener;

public final class NotificationBigPictureStyle extends NotificationStyle {
    public IconCompat bigLargeIcon;
    public IconCompat bigPicture;
    public boolean showLargeIcon;

    @Override
    public final void apply(CapacityChangeListener builder) {
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle((Notification.Builder) builder.platformBuilder).setBigContentTitle(null);
        IconCompat picture = this.bigPicture;
        Context context = (Context) builder.context;
        if (picture != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi31.setBigPicture(bigPictureStyle, IconConverter.toIcon(picture, context));
            } else if (picture.getType() == 1) {
                IconCompat current = this.bigPicture;
                int type = current.type;
                Bitmap bitmap;
                if (type == -1) {
                    // Type -1 yields the data only when it is a Bitmap, otherwise null.
                    bitmap = current.data instanceof Bitmap ? (Bitmap) current.data : null;
                } else if (type == 1) {
                    bitmap = (Bitmap) current.data;
                } else if (type == 5) {
                    bitmap = IconCompat.a((Bitmap) current.data, true);
                } else {
                    throw new IllegalStateException("called getBitmap() on " + current);
                }
                bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
            }
        }
        // With showLargeIcon set, a null bigLargeIcon passes a null Bitmap, which clears the large
        // icon in the expanded view.
        if (this.showLargeIcon) {
            IconCompat largeIcon = this.bigLargeIcon;
            if (largeIcon == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                BatteryFragment.setBigLargeIcon(bigPictureStyle, IconConverter.toIcon(largeIcon, context));
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(bigPictureStyle, false);
            BigPictureApi31.setContentDescription(bigPictureStyle, null);
        }
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public final void prepare() {
    }

    public NotificationBigPictureStyle(int kind) {
        super(kind);
    }
}
