/*
 * Countdown for the splash screen whose ticks do no work and whose finish hands control on. When
 * it ends, it checks the application object. An AppController gets the activity and a DialogHolder
 * of kind 4 so it can show a launch ad if one is available. Otherwise the error is logged and the
 * main screen opens directly.
 */
package ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.torbetec.battery.alarm.AppController;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.SplashActivity;

import holders.DialogHolder;

public final class SplashTimer extends CountDownTimer {
    
    public final SplashActivity activity;
    /**
     * Fixed at 1000 regardless of the countDownInterval passed to the constructor; onTick divides
     * by it.
     */
    public final int tickInterval;

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.tickInterval = 1000;
    }

    @Override
    public final void onFinish() {
        int i = SplashActivity.defaultValue;

        SplashActivity activity = this.activity;
        activity.getClass();
        
        Application application = activity.getApplication();

        // Check if the application is an instance of AppController
        if (!(application instanceof AppController)) {
            // Without the app controller there is no ad monitor to call, so the main screen opens
            // straight away and the splash finishes.
            Log.e("LOG_TAG", "Failed to cast application to MyApplication.");
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            AppController controller = (AppController) application;
            
            // The holder receives this timer and kind 4 and is passed to the ad monitor with the
            // activity.
            DialogHolder holder = new DialogHolder(this, 4);
            
            // Hand over to the app's launch ad handler
            controller.foregroundMonitor.showAdIfAvailable(activity, holder);
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 2500 ms left divided by the 1000 interval gives 2 whole seconds.
        long ticks = millisUntilFinished / ((long) this.tickInterval);
        int unused = SplashActivity.defaultValue;
        this.activity.getClass();
    }
}
