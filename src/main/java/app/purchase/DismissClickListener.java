package app.purchase;

import android.view.View;

import app.ui.AppDialog;

import billing.DialogHolder;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogHolder dialog;

    public DismissClickListener(DialogHolder dialogHolder) {
        this.dialog = dialogHolder;
    }

    /**
     * Assumes dialog.target is an AppDialog; any other target throws ClassCastException on click.
     */
    @Override
    public void onClick(View view) {
        ((AppDialog) this.dialog.target).dismiss();
    }
}
