// Stand-in for the Mobile Ads interstitial ad: every load reports no fill and nothing is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adloading.LoadCallback;
import ads.AdContentCallback;
import ads.AdFailure;
import com.google.ads.mediation.FullScreenContentCallback;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdContentCallback request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailedToLoad(new AdFailure("No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
