// Stand-in for a Mobile Ads entry list (library internal).
package com.google.android.gms.internal.ads;

import java.util.List;

public class iF {

    public iF(List primary, List secondary) {
    }
}
