// Stands in for androidx.core.graphics.drawable.IconCompat (a = type, b = data, d() = getType()).
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;

public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;
    public int a;
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }

    public int d() {
        return a;
    }

    /** Adaptive-icon bitmaps (type 5) are passed on unchanged. */
    public static Bitmap a(Bitmap bitmap, boolean shrink) {
        return bitmap;
    }
}
