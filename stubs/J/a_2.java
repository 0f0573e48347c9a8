// Stands in for androidx.core.graphics.drawable.DrawableCompat.setTint.
package J;

import android.graphics.drawable.Drawable;

public class a_2 {
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
