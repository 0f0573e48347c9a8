// Stand-in for a Mobile Ads background load task (library internal).
package com.google.android.gms.internal.ads;

public final class wd implements Runnable {

    public wd(Object loader, int kind, Object request) {
    }

    @Override
    public void run() {
    }
}
