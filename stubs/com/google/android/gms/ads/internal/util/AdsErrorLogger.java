// Stand-in for the Mobile Ads client logger (library internal).
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class AdsErrorLogger {

    public static void n(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
