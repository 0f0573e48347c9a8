// Stand-in for a Mobile Ads instance provider (library internal).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class dF {

    public static dF a(Context context) {
        return new dF();
    }

    public static dF b(String value) {
        return new dF();
    }
}
