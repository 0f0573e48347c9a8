// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class ml {

    public ml(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int kind) {
    }
}
