// Stand-in for the Mobile Ads native ad view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdImpl;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real view registers the ad so its impressions and clicks are tracked.
     */
    public void setNativeAd(NativeAdImpl ad) {
    }
}
