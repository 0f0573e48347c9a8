/*
 * Load callback for interstitial ads shared by three screens, with kind choosing the target: 0 is
 * an AlarmActivity, 1 a MainActivity, any other value a BatteryStatusFragment. On failure it logs
 * the message and, for the alarm screen and the fragment, clears their stored ad. On success those
 * two store the ad, and every kind attaches a FullScreenContentCallback tagged 1 for kind 0, 2 for
 * kind 1, and 3 otherwise.
 */
package ui;

import android.util.Log;

import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.activity.MainActivity;

import adloading.LoadCallback;
import ads.AdFailure;
import app.battery2.BatteryStatusFragment;
import interstitial.InterstitialAd;
import com.google.ads.mediation.FullScreenContentCallback;

public final class AdListenerProxy extends LoadCallback {
    public final int kind;
    /**
     * Cast to the class that kind selects, so a mismatched target and kind pair throws
     * ClassCastException.
     */
    public final Object target;

    public AdListenerProxy(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailedToLoad(AdFailure error) {
        Object target = this.target;
        int kind = this.kind;

        // Logged before the branch, so every kind logs the failure.
        Log.i("TAG", error.message);

        if (kind != 0) {
            if (kind == 1) {
                int i = MainActivity.defaultValue;
                ((MainActivity) target).getClass();
            } else {
                ((BatteryStatusFragment) target).interstitialAd = null;
            }
        } else {
            ((AlarmActivity) target).adLoader = null;
        }

    }

    @Override
    public final void onLoaded(Object object) {
        Object target = this.target;
        int kind = this.kind;

        // Cast before the branch, so the loaded object must be an InterstitialAd for every kind.
        InterstitialAd ad = (InterstitialAd) object;
        if (kind != 0) {
            if (kind == 1) {
                int i = MainActivity.defaultValue;
                ((MainActivity) target).getClass();
                Log.i("TAG", "onAdLoaded");
                ad.setFullScreenContentCallback(new FullScreenContentCallback(this, 2));
            } else {
                ((BatteryStatusFragment) target).interstitialAd = ad;
                Log.i("TAG", "onAdLoaded");
                ad.setFullScreenContentCallback(new FullScreenContentCallback(this, 3));
            }
        } else {
            ((AlarmActivity) target).adLoader = ad;
            Log.i("TAG", "onAdLoaded");
            ad.setFullScreenContentCallback(new FullScreenContentCallback(this, 1));
        }

    }
}
