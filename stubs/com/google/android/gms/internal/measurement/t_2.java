// Stand-in for a measurement command handler (library internal).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class t_2 {
    public ArrayList a;

    public o_2 b(String name, Object scope, ArrayList args) {
        return null;
    }
}
