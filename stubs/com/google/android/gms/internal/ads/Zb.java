// Stand-in for the Mobile Ads media audio-capabilities receiver owner (library internal).
package com.google.android.gms.internal.ads;

public class Zb {
    public Object C, D;

    public void j(Object capabilities) {
    }
}
