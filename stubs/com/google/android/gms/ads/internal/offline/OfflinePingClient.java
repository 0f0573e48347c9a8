// Stand-in for the Mobile Ads offline ping client (library internal).
package com.google.android.gms.ads.internal.offline;

import android.content.Context;

public class OfflinePingClient {

    public static OfflinePingSender J(Context context) {
        return null;
    }
}
