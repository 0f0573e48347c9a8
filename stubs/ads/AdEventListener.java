// Stand-in for the Mobile Ads ad listener.
package ads;

public abstract class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdFailure error) {
    }
}
