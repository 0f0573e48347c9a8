// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class Mr {

    public Mr(Object a1, int kind) {
    }
}
