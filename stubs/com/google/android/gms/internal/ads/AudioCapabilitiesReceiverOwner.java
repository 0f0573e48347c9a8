// Stand-in for the Mobile Ads media audio-capabilities receiver owner (library internal).
package com.google.android.gms.internal.ads;

public class AudioCapabilitiesReceiverOwner {
    public Object C, D;

    public void j(Object capabilities) {
    }
}
