// Stand-in for a Mobile Ads media audio-capabilities helper (library internal).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class AudioCapabilitiesHelper {

    public static Object c(Context context, Intent intent, QD attributes, FG device) {
        return null;
    }
}
