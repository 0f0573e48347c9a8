// Stand-in for a Mobile Ads background load task (library internal).
package com.google.android.gms.internal.ads;

public final class BackgroundLoadTask implements Runnable {

    public BackgroundLoadTask(Object loader, int kind, Object request) {
    }

    @Override
    public void run() {
    }
}
