/*
 * Records each battery broadcast into two preference stores. The level goes into the history file
 * under a day-and-hour key. Only while plugged in, the charger label and the first moment the
 * level reached 100 are also saved.
 */
package app.alert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.torbetec.battery.alarm.R;

import java.util.Calendar;

import app.battery.BatteryState;
import prefs.BatteryPrefs;
import util.BatteryUtils;

/**
 * Registered by the services for BATTERY_CHANGED. It keeps the hourly level history that
 * UsageChartFragment plots and, while plugged in, the charger type ("ChargeType") and the moment
 * the battery first reached 100% ("Time", which PowerConnection reads at unplug).
 */
public final class BatteryAlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored.
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        BatteryState state = new BatteryState();
        state.update(intent);
        Calendar now = Calendar.getInstance();
        // There is one key per day of month and hour, so later readings in the same hour overwrite
        // earlier ones, and the last reading of the hour is the one the chart shows.
        context.getSharedPreferences(BatteryUtils.HISTORY_FILE, Context.MODE_PRIVATE).edit()
                .putInt(BatteryUtils.buildHistoryKey(now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY)), state.level)
                .apply();
        // plugged 0 means the device runs on battery, so the charger fields are left untouched.
        if (state.plugged == 0) {
            return;
        }
        BatteryPrefs prefs = BatteryPrefs.getInstance(context);
        SharedPreferences.Editor editor = prefs.editor;
        // The plugged value indexes charge_state_labels directly, so the array needs an entry at
        // every plugged value the system can report.
        editor.putString("ChargeType", context.getResources().getStringArray(R.array.charge_state_labels)[state.plugged]);
        // resetChargeState zeroes Time at each plug-in, so only the first full reading counts.
        if (state.level == 100 && prefs.prefs.getLong("Time", 0) == 0) {
            editor.putLong("Time", System.currentTimeMillis());
        }
        // Both writes go out in one apply on the shared editor.
        editor.apply();
    }
}
