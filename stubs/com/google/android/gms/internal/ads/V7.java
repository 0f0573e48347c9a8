// Stand-in for a Mobile Ads flag holder (library internal): the background-load flag is off.
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final V7 c = new V7();

    public Object r() {
        return Boolean.FALSE;
    }
}
