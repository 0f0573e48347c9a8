// Stand-in for the Mobile Ads video options parcel (library internal).
package app.ads;

import com.google.android.gms.internal.ads.GG;

public final class VideoOptionsParcel {

    public VideoOptionsParcel(GG options) {
    }
}
