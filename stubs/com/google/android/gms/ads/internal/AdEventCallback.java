// Stand-in for a Mobile Ads ad event callback (library internal).
package com.google.android.gms.ads.internal;

public interface AdEventCallback {
    void r(String adPos, int position, String via, boolean isAutoDiscovery);
}
