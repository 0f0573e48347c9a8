// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class cs {

    public cs(Object a1, Object a2, Object a3, int kind) {
    }
}
