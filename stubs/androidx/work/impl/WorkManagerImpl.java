// Stands in for androidx.work.impl.WorkManagerImpl: queued one-time work runs on the main thread once its charging condition holds.
package androidx.work.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;

import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkManager;

public class WorkManagerImpl extends WorkManager {
    public static final Object LOCK = new Object();
    public static WorkManagerImpl delegatedInstance;
    public static WorkManagerImpl defaultInstance;

    private final Context context;
    private final ArrayList<WorkSpec> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver powerReceiver;

    public WorkManagerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void enqueue(WorkSpec request) {
        // The queue lives only in memory, so pending work is lost with the process, unlike
        // WorkManager, which stores it in its database.
        synchronized (queue) {
            queue.add(request);
        }
        handler.post(() -> runReady(isCharging()));
    }

    private boolean isCharging() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private void runReady(boolean charging) {
        ArrayList<WorkSpec> ready = new ArrayList<>();
        boolean waiting;
        synchronized (queue) {
            for (WorkSpec work : queue) {
                if (charging || work.constraints == null || !work.constraints.requiresCharging) {
                    ready.add(work);
                }
            }
            queue.removeAll(ready);
            waiting = !queue.isEmpty();
        }
        if (waiting && powerReceiver == null) {
            powerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    context.unregisterReceiver(this);
                    powerReceiver = null;
                    runReady(true);
                }
            };
            context.registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        }
        // Work runs synchronously on the main thread and its Result is discarded, so retry and
        // failure change nothing, unlike WorkManager.
        for (WorkSpec work : ready) {
            try {
                ((ListenableWorker) work.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters())).startWork();
            } catch (Exception e) {
                Log.e("WM-WorkerWrapper", "Work failed for " + work.workerClass.getName(), e);
            }
        }
    }
}
