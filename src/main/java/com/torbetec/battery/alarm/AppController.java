/*
 * The application owns one ForegroundMonitor for its whole lifetime. showAdIfAvailable calls the
 * listener's completion straight away, so the splash moves on without waiting for an ad.
 */
package com.torbetec.battery.alarm;

import android.app.Activity;
import android.app.Application;

import holders.DialogHolder;

/**
 * The application; SplashTimer hands the end of the splash to its app-open ad monitor.
 */
public class AppController extends Application {
    public final ForegroundMonitor foregroundMonitor = new ForegroundMonitor();

    /**
     * Shows the app-open ad when one is loaded, then lets the listener go on. Ads are not
     * rebuilt here and none ever loads, so the listener goes on at once.
     */
    public static final class ForegroundMonitor {

        public void showAdIfAvailable(Activity activity, DialogHolder listener) {
            // Completion runs on the calling thread before this method returns, so callers must be
            // ready to be called back inside this call.
            listener.onShowAdComplete();
        }
    }
}
