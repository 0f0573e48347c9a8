/*
 * Runs only during creation and closes itself. If a charger is connected, it shows a toast and
 * does nothing else. Otherwise, if the tracking service is running, it stops that service and
 * schedules the repeating alarm and the charger work; if not, it just closes. Any exception in
 * that part is swallowed. On API 31 and later it then schedules the recurring "update-job" for
 * DispatcherService.
 */
package com.torbetec.battery.alarm.activity;

import tasks.TaskMapper;

import dispatch.JobBuilder;
import dispatch.JobDriver;
import dispatch.NetworkType;
import dispatch.TriggerWindows;

import base.BaseActivity;
import app.util.AppHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.receiver.AlarmReceiver;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.torbetec.battery.alarm.service.DispatcherService;
import com.google.android.gms.internal.ads.gd;

/**
 * Stops battery tracking on exit and schedules the update job.
 */
public class ExitActivity  extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        try {
            // While charging, tracking is left running and the user only sees the toast.
            if (AppHelper.isPluggedIn(this)) {
                Toast.makeText(this, getString(R.string.changer_connected), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                boolean serviceRunning = AppHelper.isServiceRunning(this, BatteryTrackingService.class.getName());
                // Only when tracking runs: it is stopped, then the repeating alarm and charger
                // work are scheduled; finish() does not end onCreate, so these still run. Else the
                // activity only closes.
                if (serviceRunning) {
                    stopService(new Intent(this, BatteryTrackingService.class));
                    finish();
                    AlarmReceiver alarmReceiver= new AlarmReceiver();
                    AlarmReceiver.scheduleRepeatingAlarm(this);
                    AppHelper.scheduleChargerWork();
                } else {
                    finish();
                }
            }
        } catch (Exception ignored) {}
        // Runs on every launch on API 31 and later, whichever branch ran above.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                gd dispatcher = new gd(this);
                TaskMapper mapper = new TaskMapper((JobDriver) dispatcher.w, 2);
                JobBuilder job = new JobBuilder(mapper);
                job.serviceName = DispatcherService.class.getName();
                job.recurring = true;
                // Same settings as the job MainActivity schedules: recurring, replacing the
                // current one, a 20 to 40 trigger window and any network, under the tag
                // "update-job".
                job.replaceCurrent = true;
                job.trigger = TriggerWindows.between(20, 40);
                job.constraints = NetworkType.ANY;
                job.tag = "update-job";
                job.lifetime = 2;

                dispatcher.D(job.build());
            } catch (Exception e) {
                // A failure to schedule is only logged; the activity has already been finished
                // above.
                Log.e("dispatcher load", e + "");
            }
        }

    }
}
