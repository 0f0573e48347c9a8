// Stand-in for the Mobile Ads full-screen content callback (library internal).
package com.google.ads.mediation;

public final class d_2 {

    public d_2(Object owner, int kind) {
    }
}
