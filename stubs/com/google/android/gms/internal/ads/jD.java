// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class jD {
    public static Object K;
}
