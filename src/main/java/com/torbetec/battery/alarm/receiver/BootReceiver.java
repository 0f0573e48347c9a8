/*
 * Reacts to the boot-completed broadcast and the two quick-boot power-on broadcasts when tracking
 * is enabled. It calls AppHelper.scheduleChargerWork and arms one delayed AlarmReceiver check. If
 * the device is already plugged in it starts BatteryTrackingService right away. It then builds a
 * persistent recurring job run by DispatcherService. A failed service start falls back to
 * ServiceFallback, and an exception while building or submitting the job is only logged, so the
 * earlier steps still stand.
 */
package com.torbetec.battery.alarm.receiver;

import dispatch.BackoffPolicy;
import dispatch.JobDriver;
import dispatch.JobBuilder;
import dispatch.TriggerWindows;

import app.util.AppHelper;

import prefs.BatteryPrefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import fallback.ServiceFallback;

import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.torbetec.battery.alarm.service.DispatcherService;
import com.google.android.gms.internal.ads.gd;

import app.notification.ContextCompatUtil;

import tasks.TaskMapper;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any action other than these three returns at once, so nothing is scheduled for unrelated
        // broadcasts.
        if (!(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
                || action.equals("android.intent.action.QUICKBOOT_POWERON")
                || action.equals("com.htc.intent.action.QUICKBOOT_POWERON"))) return;
        // With tracking disabled, boot leaves no alarm, service or job armed.
        if (!BatteryPrefs.get(context).isEnabled()) return;

        AppHelper.scheduleChargerWork();
        AlarmReceiver yourService = new AlarmReceiver();

        // This one-shot check fires 6000 ms later and starts the service only if the device is
        // plugged in at that point.
        AlarmReceiver.scheduleSingleAlarm(context);

        // The immediate start covers a device that was already charging at boot, without waiting
        // for the alarm.
        if (AppHelper.isPluggedIn(context)) {
            final Intent intentStart = new Intent(context, BatteryTrackingService.class);
            try {
                ContextCompatUtil.startForegroundCompat(context, intentStart);
            } catch (Exception ex) {
                Log.e("AlarmReceiver", "" + ex);
                ServiceFallback.restartService(context);
            }
        }
        // The try covers the whole job setup, including the cast below, so a failure here never
        // stops the receiver from returning normally.
        try {
            // schedule the recurring update job
            gd mgr = new gd(context);
            TaskMapper mapper = new TaskMapper((JobDriver) mgr.w, 2);
            JobBuilder builder = new JobBuilder(mapper);
            builder.serviceName = DispatcherService.class.getName();
            builder.persistent = true;
            builder.recurring = true;
            builder.trigger = TriggerWindows.between(20, 40);
            builder.retryStrategy = BackoffPolicy.DEFAULT_POLICY;
            // The fixed tag is "update-job", the same on every boot.
            builder.tag = "update-job";
            builder.lifetime = 2;
            mgr.D(builder.build());
        } catch (Exception ex) {
            Log.e("dispatcher load", "" + ex);
        }
    }
}
