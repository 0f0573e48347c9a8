/*
 * Registers power and battery receivers on the application context. It then starts
 * BatteryTrackingService as a foreground service only when alarms are enabled, no alarm has been
 * received and the device is plugged in, and neither that service nor AlarmService is running. A
 * failed start falls back to ServiceFallback.restartService.
 */
package com.torbetec.battery.alarm.service;

import app.alert.BatteryAlertReceiver;

import app.base.BaseService;

import app.util.AppHelper;

import prefs.BatteryPrefs;

import app.notification.ContextCompatUtil;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import fallback.ServiceFallback;

import app.receiver.ChannelHelper;

import com.torbetec.battery.alarm.receiver.PowerConnection;

public class DispatcherService extends BaseService {

    public final PowerConnection powerReceiver = new PowerConnection();
    public final BatteryAlertReceiver batteryLevelReceiver=new BatteryAlertReceiver();
    @Override
    public final void run() {
        Log.e("DispatcherService", "run...");

        // Failures in this group are caught together and only logged, so the start check below
        // still runs.
        try {
            getApplicationContext().registerReceiver(powerReceiver, new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED"));
            getApplicationContext().registerReceiver(powerReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));
            getApplicationContext().registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            getApplicationContext().registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_LOW"));
            getApplicationContext().registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_OKAY"));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // Same split as BatteryTrackingService: ChannelHelper on API 33 and up, plain
                // registration from O to 32, none below O.
                if(Build.VERSION.SDK_INT >= 33){
                    ChannelHelper.registerReceiver(getApplicationContext(),batteryLevelReceiver, new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
                }else{
                    getApplicationContext().registerReceiver(batteryLevelReceiver,new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
                }

            }


        } catch (Exception e) {
            Log.e("DispatcherService", "run..." + e);
        }


        if(BatteryPrefs.getInstance(getApplicationContext()).isEnabled()){
            // is_charging holds the stored AlarmReceived flag, and only a false or absent flag
            // lets the start go ahead.
            boolean is_charging= BatteryPrefs.getInstance(getApplicationContext()).prefs.getBoolean(
                    "AlarmReceived", false);
            if(!is_charging) {

                // Both running checks stop a second start while tracking or an alarm service is
                // already active.
                if (AppHelper.isPluggedIn(getApplicationContext()) &&
                        !AppHelper.isServiceRunning(getApplicationContext(), BatteryTrackingService.class.getName()) &&
                        !AppHelper.isServiceRunning(getApplicationContext(), AlarmService.class.getName())
                ) {

                    Intent intent = new Intent(getApplicationContext(), BatteryTrackingService.class);

                    try {
                        // Any exception from the start is logged, and
                        // ServiceFallback.restartService is tried instead.
                        ContextCompatUtil.startForegroundService(getApplicationContext(), intent);
                    } catch (Exception e) {
                        Log.e("DispatcherService", "" + e);
                        ServiceFallback.restartService(getApplicationContext());
                    }
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // the receivers were registered on the application context
        getApplicationContext().unregisterReceiver(powerReceiver);
        getApplicationContext().unregisterReceiver(batteryLevelReceiver);

    }
}
