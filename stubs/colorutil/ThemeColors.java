// Stands in for com.google.android.material.color.MaterialColors.
package colorutil;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class ThemeColors {
    /** The colour a theme attribute of the view's context resolves to. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        // If the attribute is missing from the theme, resolveAttribute leaves data at 0, so this
        // returns 0 where MaterialColors throws.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** Lays overlay, with its alpha scaled by alpha, over an opaque background. */
    public static int layer(float alpha, int background, int overlay) {
        float a = Color.alpha(overlay) / 255f * alpha;
        return Color.rgb(Math.round(Color.red(overlay) * a + Color.red(background) * (1 - a)),
                Math.round(Color.green(overlay) * a + Color.green(background) * (1 - a)),
                Math.round(Color.blue(overlay) * a + Color.blue(background) * (1 - a)));
    }
}
