// Stand-in for the Mobile Ads offline ping service (library internal).
package com.google.android.gms.ads.internal.offline;

import android.content.Context;

public class OfflinePingService {
    public Context v;
}
