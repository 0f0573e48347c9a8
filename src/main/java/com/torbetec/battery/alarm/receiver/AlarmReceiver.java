/*
 * Schedules broadcasts back to this receiver through AlarmManager and, when one arrives, may start
 * BatteryTrackingService in the foreground. The two scheduling methods differ only in one-shot
 * versus repeating delivery and in the PendingIntent request code, and both also set the receiver
 * component to enabled. The other receivers here call scheduleSingleAlarm on boot and on each plug
 * and unplug, so each of those events arms one check 6000 ms later.
 */
package com.torbetec.battery.alarm.receiver;

import app.util.AppHelper;

import prefs.BatteryPrefs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import fallback.ServiceFallback;

import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

import app.notification.ContextCompatUtil;

import base.BaseReceiver;

public class AlarmReceiver extends BaseReceiver {

    public static void scheduleSingleAlarm(Context context) {
        // reset the timer to fire again
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot, including sleep, but does not wake the device, so if
        // it is asleep the broadcast comes when it next wakes.
        int alarmType = AlarmManager.ELAPSED_REALTIME;
        // The delay is 6000 ms: with elapsedRealtime at 100000 the alarm is due at 106000.
        long tenSeconds = 1000 * 6;

        Intent resetIntent = new Intent(context, AlarmReceiver.class);
        // FLAG_CANCEL_CURRENT with request code 1 cancels any earlier PendingIntent for this
        // receiver and code, so repeated calls leave only the latest one-shot alarm pending.
        PendingIntent resetPendingIntent = PendingIntent.getBroadcast(
                context, 1, resetIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(alarmType, SystemClock.elapsedRealtime() + tenSeconds, resetPendingIntent);

        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();
        // Sets the manifest component to enabled so the broadcast can be delivered; DONT_KILL_APP
        // keeps the app process alive during the change.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void scheduleRepeatingAlarm(Context context) {
        // reset the timer to fire again
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int alarmType = AlarmManager.ELAPSED_REALTIME;
        long tenSeconds = 1000 * 6;

        Intent resetIntent = new Intent(context, AlarmReceiver.class);
        // Request code 2 keeps this PendingIntent apart from the one-shot alarm's, so neither
        // schedule replaces the other.
        PendingIntent resetPendingIntent = PendingIntent.getBroadcast(
                context, 2, resetIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first trigger is the current time, so the first broadcast comes right away, then one
        // roughly every 6000 ms.
        alarmManager.setRepeating(alarmType, SystemClock.elapsedRealtime(), tenSeconds, resetPendingIntent);

        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("AlarmReceiver", "Alarm rce....");
        // Each guard returns early: tracking disabled, AlarmReceived set, not on power, or a
        // tracking service already up.
        if (!BatteryPrefs.get(context).isEnabled()) return;

        // PowerConnection clears AlarmReceived on every unplug, so this block lasts at most until
        // the next disconnect.
        if (BatteryPrefs.get(context).prefs.getBoolean("AlarmReceived", false)) return;
        if (!AppHelper.isPluggedIn(context)) return;

        // not restart
        if (AppHelper.isServiceRunning(context, BatteryTrackingService.class.getName())) return;
        if (AppHelper.isServiceRunning(context, AlarmService.class.getName())) return;
        // start one
        final Intent intentStart = new Intent(context, BatteryTrackingService.class);
        try {
            // If the foreground start throws, the error is logged and
            // ServiceFallback.restartService is tried instead.
            ContextCompatUtil.startForegroundCompat(context, intentStart);
        } catch (Exception ex) {
            Log.e("AlarmReceiver", "" + ex);
            ServiceFallback.restartService(context);
        }

    }
}
