// Stand-in for a Mobile Ads offline ping (library internal).
package com.google.android.gms.ads.internal.offline;

public class OfflinePing {
    public long a;
    public int b;
    public Object c, d;
}
