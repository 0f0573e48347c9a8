// Stand-in for the Mobile Ads offline ping service (library internal).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ro {
    public Context v;
}
