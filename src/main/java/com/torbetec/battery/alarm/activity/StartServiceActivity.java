/*
 * Starts the battery tracking service when it is not already up, then finishes without showing
 * anything. If either the tracking service or the alarm service is already running, no start is
 * attempted and notification 10005 is cancelled instead. A failed start is only logged.
 */
package com.torbetec.battery.alarm.activity;

import app.notification.ContextCompatUtil;

import app.util.AppHelper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

import base.BaseActivity;

public class StartServiceActivity extends BaseActivity {
    public NotificationManager notificationManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, BatteryTrackingService.class);

        if (!AppHelper.isServiceRunning(this, BatteryTrackingService.class.getName()) &&
                !AppHelper.isServiceRunning(this, AlarmService.class.getName())) {

            try {
                ContextCompatUtil.startServiceCompat(this, intent);
            } catch (Exception ex) {
                Log.e("PowerConnection", ex + "");
            }
        } else {
            notificationManager.cancel(10005);
        }
        // Reached on both branches, so the activity closes as soon as it is created.
        finish();
    }
}
