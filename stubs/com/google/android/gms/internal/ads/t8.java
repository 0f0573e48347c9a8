// Stand-in for Mobile Ads native ad options parcel (library internal).
package com.google.android.gms.internal.ads;

public final class t8 {

    public t8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
