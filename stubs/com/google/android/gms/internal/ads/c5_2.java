// Stand-in for a Mobile Ads media broadcast owner (library internal).
package com.google.android.gms.internal.ads;

public class c5_2 {

    public void c() {
    }
}
