/*
 * On click, hides the permission card, saves false under the "PermissionDismiss" preference key,
 * and then asks the owning fragment for an interstitial ad.
 */
package app.battery2;

import android.content.SharedPreferences;
import android.view.View;

import prefs.BatteryPrefs;

public final class PermissionDismissListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public PermissionDismissListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        // Gone, so the card no longer takes layout space.
        fragment.permissionCard.setVisibility(View.GONE);
        SharedPreferences.Editor edit = BatteryPrefs.load(fragment.activity()).editor;
        edit.putBoolean("PermissionDismiss", false);
        // commit writes synchronously, so the flag is stored before the ad call.
        edit.commit();
        fragment.showInterstitialAd();
    }
}
