// Stand-in for the mediation load failure callback (library internal).
package com.google.ads.mediation;

import com.google.android.gms.internal.ads.AdErrorParcel;

public interface MediationLoadFailureCallback {
    void q(AdErrorParcel error);
}
