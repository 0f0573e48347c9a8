// Stand-in for Play Billing's shaded Guava RegularImmutableList (z: the empty list)
package com.google.android.gms.internal.play_billing;

public class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList z = new RegularImmutableList();
}
