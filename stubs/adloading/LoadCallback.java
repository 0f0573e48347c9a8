// Stand-in for the Mobile Ads full-screen ad load callback.
package adloading;

import ads.AdFailure;

public abstract class LoadCallback {

    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(AdFailure error) {
    }
}
