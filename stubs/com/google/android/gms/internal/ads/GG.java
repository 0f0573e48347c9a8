// Stand-in for Mobile Ads video options (library internal).
package com.google.android.gms.internal.ads;

public final class GG {

    public GG(b0_2 builder) {
    }
}
