// Stand-in for Play Billing's shaded Guava ImmutableList
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class ImmutableList extends ArrayList {
    public static final ImmutableListIterator w = new ImmutableListIterator();

    public static ImmutableList I(Iterable items) {
        ImmutableList list = new ImmutableList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
