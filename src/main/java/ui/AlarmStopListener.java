/*
 * Stops a ringing alarm from the alarm screen: it halts AlarmService, stores WhenFullyCharged as
 * true, restarts BatteryTrackingService, and finishes the activity. It then shows the interstitial
 * already stored on the activity. If none is stored and isPurchased is false, it starts loading
 * one with AdListenerProxy kind 0, which stores the loaded ad back on this activity.
 */
package ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;

import app.notification.ContextCompatUtil;
import interstitial.InterstitialAd;
import prefs.BatteryPrefs;

public final class AlarmStopListener implements View.OnClickListener {

    public final AlarmActivity activity;

    public AlarmStopListener(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        AlarmActivity activity = this.activity;

        activity.stopService(new Intent(activity, AlarmService.class));
        SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;
        editor.putBoolean("WhenFullyCharged", true);
        // commit writes synchronously, so the flag is saved before the tracking service is
        // started.
        editor.commit();
        ContextCompatUtil.startServiceCompat(activity, new Intent(activity, BatteryTrackingService.class));
        // finish only schedules the close, so the activity still serves as the context for the ad
        // calls below.
        activity.finish();

        // Check if the interstitial ad has been loaded
        if (activity.adLoader != null) {
            activity.adLoader.show(activity);
        } else {
            app.work.TaggedHolder taggedHolder = app.work.TaggedHolder.getInstance(activity);
            // Only when isPurchased is false is a load requested; otherwise the method just logs.
            if (!taggedHolder.isPurchased()) {

                // Create a new ad request
                adrequest.AdRequestConfig adRequestConfig = new adrequest.AdRequestConfig(26);

                // Load the interstitial ad
                InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new ads.AdContentCallback(adRequestConfig), new ui.AdListenerProxy(activity, 0));

            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }

    }

}
