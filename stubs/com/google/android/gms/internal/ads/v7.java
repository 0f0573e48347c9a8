// Stand-in for the Mobile Ads flag table (library internal).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    public static s7 M8, N8, za, ia;

    public static void a(Context context) {
    }
}
