/*
 * Handles two dialog buttons chosen by kind. Kind 3 treats owner as an Activity and opens
 * HelpActivity. Any other kind treats owner as a SettingsFragment and resets the alarm settings.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.torbetec.battery.alarm.activity.SettingsActivity;
import com.torbetec.battery.alarm.iab.HelpActivity;

import app.battery2.SettingsFragment;
import prefs.BatteryPrefs;

/**
 * Kind 3 opens the support form from the languages help dialog; kind 4 confirms the settings reset.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    /** The alarm settings the reset returns to their defaults. */
    public static final String[] ALARM_KEYS = {"AlarmLevel", "Volume", "Ringtone", "Vibrate",
            "SilenceAlarm", "StopAlarm", "RepeatValue", "Dnd", "DndStart", "DndStop"};

    public final Object owner;
    public final int kind;

    public SettingsClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            Activity activity = (Activity) owner;
            activity.startActivity(new Intent(activity, HelpActivity.class));
            return;
        }
        // Any kind other than 3 must be given a SettingsFragment owner, or this cast throws
        // ClassCastException.
        Activity activity = ((SettingsFragment) owner).requireActivity();
        SharedPreferences.Editor editor = BatteryPrefs.from(activity).editor;
        // Removing a key makes later reads return their coded defaults. Keys outside ALARM_KEYS,
        // such as the charge statistics in the same file, are kept.
        for (String key : ALARM_KEYS) {
            editor.remove(key);
        }
        // commit is synchronous, so the settings screen restarted below reads the cleared values.
        editor.commit();
        // The settings tab opens again, built from the defaults.
        activity.finish();
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
