// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class rg {

    public rg(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int kind) {
    }
}
