// Stands in for the job dispatcher (R8 name gd, merged with a fragment store and a measurement scope): a job is an AlarmManager alarm that starts its service.
package com.google.android.gms.internal.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import dispatch.JobBuilder;
import dispatch.JobDriver;

public class gd {
    public Context v;
    public Object w;

    public gd() {
    }

    public gd(Context context) {
        this.v = context.getApplicationContext();
        this.w = new JobDriver();
    }

    /**
     * Reads only the tag, service, replaceCurrent, recurring and trigger fields; the job
     * dispatcher also applies constraints, lifetime and retry strategy.
     */
    public void D(JobBuilder job) {
        Intent intent = new Intent(job.tag).setClassName(v, job.serviceName);
        int flags = PendingIntent.FLAG_IMMUTABLE;
        if (!job.replaceCurrent && PendingIntent.getService(v, 0, intent, flags | PendingIntent.FLAG_NO_CREATE) != null) {
            return;
        }
        PendingIntent operation = PendingIntent.getService(v, 0, intent, flags | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = (AlarmManager) v.getSystemService(Context.ALARM_SERVICE);
        long start = SystemClock.elapsedRealtime() + job.trigger.start * 1000L;
        if (job.recurring) {
            alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, start, job.trigger.end * 1000L, operation);
        } else {
            alarms.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, start, (job.trigger.end - job.trigger.start) * 1000L, operation);
        }
    }

    public Object u(String who) {
        return null;
    }
}
