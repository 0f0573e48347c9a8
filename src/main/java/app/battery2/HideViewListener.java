/*
 * On click, hides the permission card and asks the owning fragment for an interstitial ad, without
 * saving any preference.
 */
package app.battery2;

import android.view.View;

public final class HideViewListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public HideViewListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        fragment.permissionCard.setVisibility(View.GONE);
        fragment.showInterstitialAd();
    }
}
