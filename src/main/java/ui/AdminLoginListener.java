/*
 * Counts taps on an About screen view and, once the count kept in the activity reaches 10, shows
 * an admin login dialog with a PIN field instead of counting further.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torbetec.battery.alarm.activity.AboutActivity;
import com.google.android.gms.internal.ads.Qe;

public final class AdminLoginListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AdminLoginListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity activity = this.activity;
        
        // The counter is kept on the activity, not on this listener.
        int num = activity.pendingCount;
        
        // Starting from 0, the first 10 taps raise the count to 10; the 11th tap and every later
        // one show the dialog, because the count no longer rises.
        if (num == 10) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            EditText code = new EditText(activity);

            dialog.setMessage("Enter login pin");
            // Not cancelable, so back presses and outside touches don't close it; only its buttons
            // do.
            dialog.setCancelable(false);
            dialog.setTitle("Admin Login Panel");
            dialog.setView(code);
            dialog.setPositiveButton("Login", new Qe(this, 2, code));
            dialog.setNegativeButton("Exit", new listeners.DismissClickListener(1));
            dialog.show();
        } else {
            activity.pendingCount = num + 1;
        }

    }

}
