// Stand-in for a Mobile Ads lazy provider (library internal).
package com.google.android.gms.internal.ads;

public class bF {

    public static bF b(Object provider) {
        return new bF();
    }
}
