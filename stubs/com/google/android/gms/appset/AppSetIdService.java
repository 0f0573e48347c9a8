// Stand-in for the app set ID service (library internal).
package com.google.android.gms.appset;

import android.content.Context;

public class AppSetIdService {
    public static AppSetIdService y;

    public AppSetIdService(Context context) {
    }
}
