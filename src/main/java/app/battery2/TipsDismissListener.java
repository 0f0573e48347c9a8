/*
 * On click, hides the tips layout, saves false under the "TipsDismiss" preference key, and asks
 * the owning fragment for an interstitial ad.
 */
package app.battery2;

import android.content.SharedPreferences;
import android.view.View;

import prefs.BatteryPrefs;

public final class TipsDismissListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public TipsDismissListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        fragment.tipsLayout.setVisibility(View.GONE);
        SharedPreferences.Editor edit = BatteryPrefs.load(fragment.activity()).editor;
        edit.putBoolean("TipsDismiss", false);
        // commit writes synchronously, so the flag is stored before the ad call.
        edit.commit();
        fragment.showInterstitialAd();
    }
}
