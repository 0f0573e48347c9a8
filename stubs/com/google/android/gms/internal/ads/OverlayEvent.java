// Stand-in for a Mobile Ads overlay event (library internal).
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public int a;
    public String b;
}
