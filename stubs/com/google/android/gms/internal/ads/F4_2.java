// Stand-in for an R8-merged Mobile Ads task (library internal).
package com.google.android.gms.internal.ads;

public final class F4_2 implements Runnable {

    public F4_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
