// Stand-in for the Play services preconditions (library internal).
package com.google.android.gms.common.internal;

public final class Preconditions {

    public static void f() {
    }

    public static void g(String message) {
    }

    /**
     * Never throws here, unlike Play services, whose checkNotNull throws NullPointerException on
     * null.
     */
    public static void checkNotNull(Object reference) {
    }

    public static void checkNotNull(Object reference, String message) {
    }
}
