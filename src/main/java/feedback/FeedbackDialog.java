/*
 * Shows a three-button rating dialog with this object as the listener for every button. show must
 * run before onClick, because it stores the activity that onClick uses. Rate saves the preference
 * and opens the store page for this package, Feedback opens HelpActivity, and Later only lets the
 * dialog close.
 */
package feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.torbetec.battery.alarm.iab.HelpActivity;

import prefs.BatteryPrefs;

/**
 * The rating prompt, from the settings row and from MainActivity's launch counter. Rating the app
 * sets "RatingDisable" to false, which stops the counter's prompt; Feedback opens the support form.
 */
public final class FeedbackDialog implements DialogInterface.OnClickListener {
    public Activity activity;

    public void show(Activity activity) {
        this.activity = activity;
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("Do you like this app? Please rate it on Google Play, or tell us what to improve.")
                .setPositiveButton("Rate", this)
                .setNeutralButton("Feedback", this)
                .setNegativeButton("Later", this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the constant of the pressed button. AlertDialog closes itself after any of
        // them, so no dismiss call is needed.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;
            editor.putBoolean("RatingDisable", false);
            editor.commit();
            // The link is built from getPackageName, so it always points at the installed package.
            // If no app can handle the link, startActivity throws ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            activity.startActivity(new Intent(activity, HelpActivity.class));
        }
    }
}
