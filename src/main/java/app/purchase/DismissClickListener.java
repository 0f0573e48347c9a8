package app.purchase;

import android.view.View;

import base.ThemedDialog;

import holders.DialogHolder;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogHolder dialog;

    public DismissClickListener(DialogHolder dialogHolder) {
        this.dialog = dialogHolder;
    }

    /**
     * Assumes dialog.dialog is a ThemedDialog; any other target throws ClassCastException on click.
     */
    @Override
    public void onClick(View view) {
        ((ThemedDialog) this.dialog.dialog).dismiss();
    }
}
