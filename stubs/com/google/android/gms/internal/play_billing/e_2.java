// Stand-in for Play Billing's shaded Guava ImmutableList
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

/**
 * Mutable, unlike Guava's ImmutableList, which rejects changes.
 */
public class e_2 extends ArrayList {
    public static final c_2 w = new c_2();

    public static e_2 I(Iterable items) {
        e_2 list = new e_2();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
