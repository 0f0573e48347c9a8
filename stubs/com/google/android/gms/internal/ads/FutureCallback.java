// Stand-in for the Mobile Ads future callback (library internal).
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void i(Object result);

    void u(Throwable error);
}
