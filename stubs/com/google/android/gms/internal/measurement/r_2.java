// Stand-in for a measurement command (library internal).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class r_2 implements o_2 {
    public String v;
    public ArrayList w;
}
