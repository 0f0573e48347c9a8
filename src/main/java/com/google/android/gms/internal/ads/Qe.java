/*
 * A dialog button handler whose mode is fixed by its constructor. The key constructor sets kind 0
 * and, on click, deletes that order's child from the activity's PURCHASE_DATA. The PIN constructor
 * leaves key null; on click, for any kind but 0, it shows a wrong-PIN toast and dismisses the
 * dialog.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import listeners.DeleteClickListener;

/**
 * App logic under an ads name. Kinds 2 (About screen) and 3 (settings) check the admin PIN typed
 * in pin; kind 0 deletes one order number from PURCHASE_DATA.
 */
public final class Qe implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final EditText pin;
    public final String key;

    public Qe(Object owner, int kind, EditText pin) {
        this.owner = owner;
        this.kind = kind;
        this.pin = pin;
        this.key = null;
    }

    public Qe(DeleteClickListener owner, String key) {
        this.owner = owner;
        this.kind = 0;
        this.pin = null;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The admin list listens on PURCHASE_DATA, so the row goes as soon as the child does.
            ((DeleteClickListener) owner).activity.purchaseData.child(key).removeValue();
            return;
        }
        // The admin PIN is kept outside this app, so no PIN typed here matches it.
        Toast.makeText(pin.getContext(), "Wrong pin", Toast.LENGTH_SHORT).show();
        // The dialog is dismissed explicitly, after the toast has been queued.
        dialog.dismiss();
    }
}
