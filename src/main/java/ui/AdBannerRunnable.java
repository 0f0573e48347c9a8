package ui;

import com.torbetec.battery.alarm.activity.MainActivity;

/**
 * kind 0 builds and loads an adaptive banner; any other value starts the menu icon animation.
 */
public final class AdBannerRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public AdBannerRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int kind = this.kind;

        if (kind == 0) {

            int i = MainActivity.defaultValue;
            activity.getClass();

            // Each run replaces adHandler with a fresh banner, so only the newest one stays
            // attached to the container.
            activity.adHandler = new ads.BannerView(activity);
            activity.adHandler.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            // Remove any existing ad views from the container
            activity.adContainer.removeAllViews();

            // Add the new ad view to the container
            activity.adContainer.addView(activity.adHandler);
            
            // Calculate the adaptive ad size for the container
            ads.BannerSize adSize = common.Utils.adaptiveBannerSize(activity, activity.adContainer);

            // Set the adaptive ad size
            activity.adHandler.setAdSize(adSize);

            // Create a new ad request
            adrequest.AdRequestConfig adRequestConfig = new adrequest.AdRequestConfig(26);

            // Load the banner ad
            ads.AdContentCallback adContentCallback = new ads.AdContentCallback(adRequestConfig);
            // The adaptive size, computed from the container width, must be set before this call.
            activity.adHandler.loadAd(adContentCallback);
        } else {
            activity.menuIconAnimation.start();
        }
    }

}
