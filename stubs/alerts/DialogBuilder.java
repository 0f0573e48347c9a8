// Stands in for androidx.appcompat.app.AlertDialog.Builder.
package alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import base.AlertParams;

/** Callers fill params directly; show builds a framework AlertDialog from them. */
public class DialogBuilder {
    public final Context context;
    public final int theme;
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    /**
     * Returns a framework AlertDialog, not appcompat's, so Robolectric's
     * ShadowAlertDialog.getLatestAlertDialog can find it.
     */
    public AlertDialog show() {
        return new AlertDialog.Builder(context, theme)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setNeutralButton(params.neutralButtonText, params.neutralButtonListener)
                .show();
    }
}
