/*
 * Groups the update dialog and its views for the listeners. Every field starts null and is set by
 * the code that builds the dialog, and UpdateDialogListener dismisses through dialog.
 */
package updates;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the Remote Config update dialog, filled in by MainActivity.
 */
public final class UpdateDialogHolder {
    public Dialog dialog;
    public TextView titleText;
    public LinearLayout linkButton;
    public ImageView closeIcon;
    public TextView notesOne;
    public TextView notesTwo;
    public TextView notesThree;
}
