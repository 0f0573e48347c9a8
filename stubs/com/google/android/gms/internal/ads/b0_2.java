// Stand-in for an R8-merged Mobile Ads builder (library internal).
package com.google.android.gms.internal.ads;

public final class b0_2 {
    public boolean w;

    public b0_2(int kind) {
    }
}
