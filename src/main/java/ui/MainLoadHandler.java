/*
 * Consent update callback for the main screen: it logs any update error with its code and message,
 * then, if the consent manager reports ready, starts the startup task once on a new thread.
 */
package ui;

import android.util.Log;

import com.torbetec.battery.alarm.activity.MainActivity;

import consent.ConsentError;

public final class MainLoadHandler {

    public final MainActivity activity;

    public MainLoadHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUpdate(ConsentError updateError) {

        MainActivity activity = this.activity;
        if (updateError != null) {
            int i = MainActivity.defaultValue;
            activity.getClass();

            Log.w("TAG", updateError.code + ": " + updateError.message);
        }

        if (activity.consentManager.isReady()) {
            // getAndSet lets only the first ready callback start the thread, even if this runs
            // again or concurrently.
            if (!activity.backgroundStarted.getAndSet(true)) {
                new Thread(new startup.StartupTask(activity, 19)).start();
            }
        }

    }

}
