// Stand-in for the Mobile Ads banner view.
package ads;

import android.content.Context;

public class BannerView extends AdController {

    public BannerView(Context context) {
        super(context);
    }
}
