/*
 * Dialog button listener: actions 0 and 1 dismiss the dialog and restart the host activity, and
 * any other action opens HelpActivity.
 */
package app.purchase;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.torbetec.battery.alarm.iab.HelpActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public DialogClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
            case 1:
                dialog.dismiss();
                // The activity finishes and is then launched again with its own intent, giving a
                // fresh instance with the same extras.
                activity.finish();
                activity.startActivity(activity.getIntent());
                return;
            default:
                // Help leaves the dialog open and the current activity running.
                activity.startActivity(new Intent(activity, HelpActivity.class));
                return;
        }
    }
}
