// Stands in for androidx.appcompat.app.AppCompatDialog (also reached as ui.ThemedDialog, app.ui.AppDialog and h.z_2).
package base;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
