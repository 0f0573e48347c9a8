// Stand-in for a Mobile Ads request queue (library internal).
package com.google.android.gms.internal.ads;

public class RequestQueue {
    public Object y, z;
    public int v;

    public void e() {
    }
}
