// Stand-in for the Mobile Ads native AdLoader.Builder.
package adloader;

import android.content.Context;

import ads.AdEventListener;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderBuilder {
    public final AdLoaderBuilder delegate = this;
    public final Context context;
    public AdEventListener listener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /**
     * Drops the listener, unlike Mobile Ads, which delivers loaded native ads to it.
     */
    public void forNativeAd(OnNativeAdLoadedListener listener) {
    }

    public void withAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void v3(NativeAdOptionsParcel options) throws android.os.RemoteException {
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, listener);
    }
}
