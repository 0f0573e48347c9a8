/*
 * Starts BatteryTrackingService as a WorkManager worker when four things hold: the alarm is on, no
 * alarm has been taken in yet, the device is plugged in, and neither the tracking service nor the
 * alarm service is running. If the system refuses the start, the error is logged and
 * ServiceFallback posts its tap-to-start notification instead.
 */
package com.torbetec.battery.alarm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

import app.notification.ContextCompatUtil;
import app.util.AppHelper;
import fallback.ServiceFallback;
import prefs.BatteryPrefs;

/**
 * The charging work AppHelper.scheduleChargerWork queues: once the device charges, it starts
 * tracking as AlarmReceiver does.
 */
public class ChargerListener extends Worker {

    public ChargerListener(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        BatteryPrefs prefs = BatteryPrefs.get(context);
        // AlarmActivity sets "AlarmReceived" when it shows an alarm, and while it is true this
        // worker leaves tracking alone. The two running checks stop the worker from starting
        // tracking on top of a live tracking or alarm service.
        if (prefs.isEnabled() && !prefs.prefs.getBoolean("AlarmReceived", false)
                && AppHelper.isPluggedIn(context)
                && !AppHelper.isServiceRunning(context, BatteryTrackingService.class.getName())
                && !AppHelper.isServiceRunning(context, AlarmService.class.getName())) {
            try {
                ContextCompatUtil.startForegroundCompat(context, new Intent(context, BatteryTrackingService.class));
            } catch (Exception ex) {
                Log.e("ChargerListener", "" + ex);
                ServiceFallback.restartService(context);
            }
        }
        // Success is returned on every path, including a failed start, so WorkManager never
        // retries this run.
        return Result.success();
    }
}
