// Stand-in for the Mobile Ads request parcel factory (library internal).
package app.ads;

import android.content.Context;

public final class RequestParcelFactory {

    public static Object create(Context context, AdRequestData request) {
        // Hands back the request itself, not a built request parcel.
        return request;
    }
}
