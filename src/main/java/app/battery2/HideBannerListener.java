/*
 * On click, hides the tips layout and asks the owning fragment for an interstitial ad; unlike
 * TipsDismissListener, it saves no preference.
 */
package app.battery2;

import android.view.View;

public final class HideBannerListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public HideBannerListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        fragment.tipsLayout.setVisibility(View.GONE);
        fragment.showInterstitialAd();
    }
}
