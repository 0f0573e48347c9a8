// Stand-in for the Mobile Ads media network-type observer (library internal).
package com.google.android.gms.internal.ads;

public class NetworkTypeObserver {

    public static void e(NetworkTypeObserver observer, int networkType) {
    }
}
