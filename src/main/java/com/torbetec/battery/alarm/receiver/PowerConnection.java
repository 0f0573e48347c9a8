/*
 * Handles power connect and disconnect broadcasts. On connect it resets the stored charge state
 * and arms a delayed AlarmReceiver check. If tracking is enabled and neither service is running,
 * it also starts BatteryTrackingService; if tracking is disabled it shows a toast. On disconnect,
 * if the saved power_Connected flag marks an open session, it counts the session in one of three
 * counters, stores how much and how long it charged, and clears the flag. Then, whatever the flag,
 * it rearms the alarm, stops the tracking service and clears AlarmReceived and WhenFullyCharged.
 * The keys Time, TimeIn, LevelIn and power_Connected are only read here.
 */
package com.torbetec.battery.alarm.receiver;

import app.util.AppHelper;

import prefs.BatteryPrefs;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import fallback.ServiceFallback;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

import app.notification.ContextCompatUtil;

import java.text.SimpleDateFormat;

public class PowerConnection extends BroadcastReceiver {
    /**
     * This is instance state only: disconnect bookkeeping runs when the saved power_Connected says
     * a session is open, whichever instance saw the connect, and the first unplug handler closes it.
     */
    public boolean connected = false;

    @Override
    public final void onReceive(Context context, Intent intent) {

        Intent mIntentService = new Intent(context, BatteryTrackingService.class);
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            Log.e("PowerConnection", "Connected....");
            connected = true;
            // The charge state is reset before the alarm and service start, so they begin from a
            // fresh session.
            AppHelper.resetChargeState(context);

            AlarmReceiver yourService = new AlarmReceiver();
            AlarmReceiver.scheduleSingleAlarm(context);
            if (BatteryPrefs.get(context).isEnabled()) {
                if (!AppHelper.isServiceRunning(context, BatteryTrackingService.class.getName())
                        && !AppHelper.isServiceRunning(context, AlarmService.class.getName())) {
                    try {
                        ContextCompatUtil.startForegroundCompat(context, mIntentService);
                    } catch (Exception ex) {
                        Log.e("PowerConnection", "" + ex);
                        ServiceFallback.restartService(context);
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.disabled), Toast.LENGTH_SHORT).show();
            }
        } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            Log.e("PowerConnection", "Disconnected....");
            // Without power_Connected set, no counter, level or duration is written for this
            // unplug.
            if (BatteryPrefs.get(context).prefs.getBoolean("power_Connected", false)) {
                // At 100% the session goes to ChargeOver or ChargeHealthy; below 100% it goes to
                // ChargeNormal.
                if (AppHelper.batteryLevelPercent(context) == 100) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(6);
                    // Time of 0 means no full-charge moment was stored, so TimeFull is left
                    // unchanged rather than set to the epoch.
                    if (BatteryPrefs.get(context).prefs.getLong("Time", 0) != 0) {
                        @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm, d MMM yyyy");
                        final String strDate = sdf.format(BatteryPrefs.get(context).prefs.getLong("Time", 0));
                        BatteryPrefs.get(context).editor.putString("TimeFull", strDate).commit();
                    }
                    // ChargeOver needs Time and TimeIn both set and more than 1,800,000 ms (30
                    // minutes) since TimeIn. With TimeIn at 10:00, unplugging at 10:45 counts as
                    // over and at 10:20 as healthy; a zero Time or TimeIn also counts as healthy.
                    if (BatteryPrefs.get(context).prefs.getLong("Time", 0) != 0 && System.currentTimeMillis() - BatteryPrefs.get(context).prefs.getLong("TimeIn", 0) > 1 * 60 * 1000 * 30 && BatteryPrefs.get(context).prefs.getLong("TimeIn", 0) != 0) {
                        BatteryPrefs.get(context).editor.putLong("ChargeOver", BatteryPrefs.get(context).prefs.getLong("ChargeOver", 0) + 1).commit();
                    } else {
                        BatteryPrefs.get(context).editor.putLong("ChargeHealthy", BatteryPrefs.get(context).prefs.getLong("ChargeHealthy", 0) + 1).commit();
                    }

                } else {
                    // Below full, ChargeNormal is read through getChargeNormal rather than the raw
                    // preference before being incremented.
                    BatteryPrefs.get(context).editor.putLong("ChargeNormal", BatteryPrefs.get(context).getChargeNormal() + 1).commit();
                }
                // compute how much
                BatteryPrefs.get(context).editor.putLong("ChargeQuantity", AppHelper.batteryLevelPercent(context) - BatteryPrefs.get(context).prefs.getLong("LevelIn", 0)).commit();
                // StoptLevel is the level at unplug. ChargeQuantity, written just before, is that
                // level minus LevelIn: 80 - 35 = 45. It equals the whole level when LevelIn was
                // never set and is negative if the level fell while plugged in.
                BatteryPrefs.get(context).editor.putInt("StoptLevel", AppHelper.batteryLevelPercent(context)).commit();
                //compute charge time
                if (BatteryPrefs.get(context).prefs.getLong("TimeIn", 0) != 0) {
                  // Duration in milliseconds: plugged at 10:00 and unplugged at 10:45 gives
                  // 2,700,000. It is skipped when TimeIn is 0, so no epoch-sized value is stored.
                  BatteryPrefs.get(context).editor.putLong("TimeCharge", (System.currentTimeMillis() - BatteryPrefs.get(context).prefs.getLong("TimeIn", 0))).commit();
                }
                // Clearing the flag closes the session, so a second disconnect broadcast skips the
                // bookkeeping above.
                BatteryPrefs.get(context).editor.putBoolean("power_Connected", false).commit();
                connected = false;
            }
            // Rescheduling happens on every unplug, whether or not a session was open.
            AppHelper.scheduleChargerWork();
            AlarmReceiver yourService = new AlarmReceiver();

            AlarmReceiver.scheduleSingleAlarm(context);

            context.stopService(mIntentService);
            // Clearing AlarmReceived lets AlarmReceiver.onReceive start the tracking service again
            // after the next plug-in.
            BatteryPrefs.get(context).editor.putBoolean("AlarmReceived", false).commit();
            BatteryPrefs.get(context).editor.putBoolean("WhenFullyCharged", false).commit();
            // AlarmService is stopped only when the StopAlarm preference is true; otherwise it
            // keeps running after unplug.
            if (BatteryPrefs.get(context).prefs.getBoolean("StopAlarm", false)) {
                context.stopService(new Intent(context, AlarmService.class));
            }
            // Notification 10005 is cancelled only when neither service is reported running, so a
            // running AlarmService keeps it shown.
            if (!AppHelper.isServiceRunning(context, BatteryTrackingService.class.getName())
                    && !AppHelper.isServiceRunning(context, AlarmService.class.getName())) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(10005);
            }
        }
    }

}
