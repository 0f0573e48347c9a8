// Stand-in for the Mobile Ads native AdLoader: every load reports no fill to the ad listener.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdEventListener;
import ads.AdFailure;

public final class NativeAdLoader {
    public final NativeAdLoader delegate = this;
    public final Context context;
    public final AdEventListener listener;

    public NativeAdLoader(Context context, AdEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void g3(Object request) throws android.os.RemoteException {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdFailure("No fill.")));
        }
    }
}
