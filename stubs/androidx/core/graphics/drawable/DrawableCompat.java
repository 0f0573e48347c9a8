// Stands in for DrawableCompat.setTint.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
