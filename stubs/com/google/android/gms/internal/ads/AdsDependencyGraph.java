// Stand-in for the Mobile Ads dependency graph (library internal).
package com.google.android.gms.internal.ads;

public class AdsDependencyGraph {
    public bF k0;
    public Object l0, c, z, j_2, B, x;
}
