/*
 * Ad event listener whose load and failure callbacks and private hooks all have empty bodies, so
 * any ad event it receives has no effect; the code passed in is only stored.
 */
package ui;

import ads.AdEventListener;
import ads.AdFailure;

public final class AdLoadCallback extends AdEventListener {
    public final int code;

    public AdLoadCallback(int code) {
        this.code = code;
    }

    @Override
    public void onAdFailedToLoad(AdFailure error) {
    }

    private final void onStart() {
    }

    private final void onError(AdFailure error) {
    }

    private final void onStop() {
    }

    @Override
    public void onAdLoaded() {
    }

    private final void onResume() {
    }

    private final void onLoaded(AdFailure error) {
    }

    private final void onClosed(AdFailure error) {
    }
}
