/*
 * When the alarm switch is toggled, saves its new checked state under the "AlarmOn" preference key
 * and then asks the owning fragment to show an interstitial ad.
 */
package app.battery2;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import prefs.BatteryPrefs;

public final class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BatteryStatusFragment owner;

    public AlarmToggleListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BatteryStatusFragment fragment = this.owner;
        SharedPreferences.Editor edit = BatteryPrefs.load(fragment.activity()).editor;
        edit.putBoolean("AlarmOn", z);
        // commit writes synchronously, so the flag is stored before the ad call runs.
        edit.commit();
        fragment.showInterstitialAd();
    }
}
