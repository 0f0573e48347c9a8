// Stands in for androidx.core.widget.CompoundButtonCompat's button tint.
package widgetcompat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

/**
 * Unlike CompoundButtonCompat, this stub has no fallback for versions before API 21.
 */
public class ButtonTints {
    public static ColorStateList getTintList(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
