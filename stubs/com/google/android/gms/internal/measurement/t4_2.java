// Stand-in for a measurement flag initialiser (library internal).
package com.google.android.gms.internal.measurement;

public final class t4_2 {

    public static void a() {
    }
}
