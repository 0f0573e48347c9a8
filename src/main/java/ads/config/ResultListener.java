package ads.config;

import com.google.android.gms.internal.ads.NativeAdImpl;

/**
 * Callback invoked with a NativeAdImpl value when a result is delivered.
 */
public interface ResultListener {
    void onResult(NativeAdImpl nativeAd);
}
