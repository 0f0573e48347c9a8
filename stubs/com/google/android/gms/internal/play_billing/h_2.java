// Stand-in for Play Billing's shaded Guava RegularImmutableList (z: the empty list)
package com.google.android.gms.internal.play_billing;

public class h_2 extends e_2 {
    public static final h_2 z = new h_2();
}
