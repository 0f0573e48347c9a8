// Stand-in for the Mobile Ads base ad view: loads report no fill, so it stays empty.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdController extends FrameLayout {

    public AdController(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    /**
     * Requests nothing and calls no listener, unlike the Mobile Ads view.
     */
    public void loadAd(AdContentCallback request) {
    }

    public void destroy() {
    }
}
