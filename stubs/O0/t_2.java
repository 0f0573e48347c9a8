// Stands in for androidx.work.impl.WorkManagerImpl (R8 name O0.t_2): queued one-time work runs on the main thread once its charging condition holds.
package O0;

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

import W0.p_2;

public class t_2 extends N0.A_2 {
    public static final Object m = new Object();
    public static t_2 k;
    public static t_2 l;

    private final Context context;
    private final ArrayList<p_2> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver powerReceiver;

    public t_2(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void l(p_2 request) {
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
        ArrayList<p_2> ready = new ArrayList<>();
        boolean waiting;
        synchronized (queue) {
            for (p_2 work : queue) {
                if (charging || work.j == null || !work.j.requiresCharging) {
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
        for (p_2 work : ready) {
            try {
                ((ListenableWorker) work.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters())).startWork();
            } catch (Exception e) {
                Log.e("WM-WorkerWrapper", "Work failed for " + work.workerClass.getName(), e);
            }
        }
    }
}
