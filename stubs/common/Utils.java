// Stand-in for the helpers the app calls: singleton list and adaptive banner size.
package common;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import ads.BannerSize;

public final class Utils {

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** Anchored adaptive banner: the container width (or the screen width) in dp. */
    public static BannerSize adaptiveBannerSize(Activity activity, ViewGroup container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        // The height stays at 50 dp; Mobile Ads adaptive sizes scale the height with the width.
        return new BannerSize((int) (width / metrics.density), 50);
    }
}
