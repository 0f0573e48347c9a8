/*
 * Calls MobileAds.initialize with the activity as context and a CallbackAction built from kind as
 * its completion listener.
 */
package startup;

import com.google.android.gms.ads.MobileAds;
import com.torbetec.battery.alarm.activity.MainActivity;

import ui.CallbackAction;

/**
 * Started once on its own thread when consent allows ads: initialises the ads SDK.
 */
public final class StartupTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public StartupTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MobileAds.initialize(activity, new CallbackAction(kind));
    }
}
