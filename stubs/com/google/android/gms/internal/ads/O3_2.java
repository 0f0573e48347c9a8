// Stand-in for a Mobile Ads offline ping (library internal).
package com.google.android.gms.internal.ads;

public class O3_2 {
    public long a;
    public int b;
    public Object c, d;
}
