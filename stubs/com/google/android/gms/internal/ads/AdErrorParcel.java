// Stand-in for the Mobile Ads error (library internal).
package com.google.android.gms.internal.ads;

public class AdErrorParcel {
    public int w;
    public Object x, z;

    public Object b() {
        return null;
    }
}
