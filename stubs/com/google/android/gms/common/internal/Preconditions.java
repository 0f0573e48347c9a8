// Stand-in for the Play services preconditions (library internal).
package com.google.android.gms.common.internal;

public final class Preconditions {

    public static void f() {
    }

    public static void g(String message) {
    }

    public static void h(Object reference) {
    }

    public static void i(Object reference, String message) {
    }
}
