// Stand-in for the Mobile Ads native ad base (library internal).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public void destroy() {
    }
}
