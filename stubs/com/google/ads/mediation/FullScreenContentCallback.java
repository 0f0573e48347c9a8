// Stand-in for the Mobile Ads full-screen content callback (library internal).
package com.google.ads.mediation;

public final class FullScreenContentCallback {

    public FullScreenContentCallback(Object owner, int kind) {
    }
}
