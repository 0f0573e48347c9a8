/*
 * Closes the dialog on any button press, ignoring which. onClick never reads kind.
 */
package listeners;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; kind tells the callers' dialogs apart.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
