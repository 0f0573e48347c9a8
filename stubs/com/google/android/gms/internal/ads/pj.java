// Stand-in for the Play Billing product query builder (library internal).
package com.google.android.gms.internal.ads;

public final class pj {
    public String v, w;

    public p1.h_2 a() {
        return new p1.h_2(v, w);
    }
}
