// Stand-in for the Mobile Ads media telephony callback (library internal).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public final class MediaTelephonyCallback extends TelephonyCallback {

    public MediaTelephonyCallback(NetworkTypeObserver observer) {
    }
}
