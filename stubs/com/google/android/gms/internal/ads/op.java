// Stand-in for the Mobile Ads media network-type observer (library internal).
package com.google.android.gms.internal.ads;

public class op {

    public static void e(op observer, int networkType) {
    }
}
