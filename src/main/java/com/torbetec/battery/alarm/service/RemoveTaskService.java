/*
 * Sticky service whose only work happens when the user removes the app's task: onTaskRemoved
 * schedules a single alarm through a new AlarmReceiver and logs, rather than rethrows, any
 * failure.
 */
package com.torbetec.battery.alarm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.torbetec.battery.alarm.receiver.AlarmReceiver;

public class RemoveTaskService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onCreate() {
        Log.d("RemoveTaskService", "task removed...start" );

    }

    @Override
    public final int onStartCommand(Intent intent, int flag, int startId) {
        Log.e("RemoveTaskService", "task removed...start command" );
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {

        super.onTaskRemoved(rootIntent);
        try {
            new AlarmReceiver().scheduleSingleAlarm(this);
            Log.d("RemoveTaskService", "task removed...working" );
        } catch (Exception e) {
            Log.d("RemoveTaskService", "task removed..........." + e);
        }
        super.onTaskRemoved(rootIntent);
    }
}
