// Stand-in for the Mobile Ads native ad loaded listener (library internal).
package com.google.android.gms.internal.ads;

public interface lf {
    void n(Bb ad);
}
