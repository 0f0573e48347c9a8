// Stand-in for the Mobile Ads SDK's digest helper
package com.google.android.gms.ads.internal.util;

public class DigestHelper {
    public static String a(String value, String algorithm) {
        return null;
    }
}
