/*
 * On click, resets the owning fragment's battery display through the same static resetDisplay call
 * the plug-event receiver uses, then asks for an interstitial ad.
 */
package app.battery2;

import android.view.View;

public final class ReloadListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public ReloadListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        BatteryStatusFragment.resetDisplay(fragment);
        fragment.showInterstitialAd();
    }
}
