// Stand-in for a measurement helper (library internal).
package com.google.android.gms.internal.measurement;

public final class T1_2 {

    public static void f(Object scope) {
    }
}
