// Stand-in for the Mobile Ads client settings (library internal).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.s7;

public final class ClientSettings {
    public static final ClientSettings d = new ClientSettings();
    public final Flags c = new Flags();

    public static final class Flags {

        public Object a(s7 flag) {
            return null;
        }
    }
}
