// Stand-in for Mobile Ads native ad options parcel (library internal).
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
