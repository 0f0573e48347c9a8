// Stands in for androidx.core.graphics.drawable.IconCompat.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;

public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;
    public int type;
    public Object data;

    public IconCompat(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** Adaptive-icon bitmaps (type 5) are passed on unchanged. */
    public static Bitmap a(Bitmap bitmap, boolean shrink) {
        return bitmap;
    }
}
