// Stand-in for the Mobile Ads SDK's network logger
package com.google.android.gms.ads.internal.util;

public class NetworkLogger {
    public static Object b;
}
