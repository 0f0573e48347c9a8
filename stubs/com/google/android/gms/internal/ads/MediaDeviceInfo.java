// Stand-in for the Mobile Ads media device info (library internal).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class MediaDeviceInfo {
    public static final int a = Build.VERSION.SDK_INT;
}
