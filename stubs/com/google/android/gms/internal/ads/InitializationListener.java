// Stand-in for the Mobile Ads initialization listener (library internal).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface InitializationListener {
    void U1(List statuses);
}
