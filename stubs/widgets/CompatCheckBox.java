// Stands in for androidx.appcompat.widget.AppCompatCheckBox: the framework CheckBox.
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * No AppCompat tint or background handling here.
 */
public class CompatCheckBox extends CheckBox {
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
