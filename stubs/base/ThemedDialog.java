// Stands in for androidx.appcompat.app.AppCompatDialog.
package base;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
