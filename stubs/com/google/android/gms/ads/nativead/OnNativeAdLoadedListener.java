// Stand-in for the Mobile Ads native ad loaded listener (library internal).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface OnNativeAdLoadedListener {
    void n(NativeAdImpl ad);
}
