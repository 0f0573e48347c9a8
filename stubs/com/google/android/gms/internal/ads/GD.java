// Stand-in for a Mobile Ads string helper (library internal).
package com.google.android.gms.internal.ads;

public final class GD {

    public static String l(String a, String b, String c) {
        return a + b + c;
    }
}
