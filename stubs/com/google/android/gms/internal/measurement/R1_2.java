// Stand-in for the Realtime Database platform (library internal).
package com.google.android.gms.internal.measurement;

public class R1_2 {
    public Object w, x;
}
