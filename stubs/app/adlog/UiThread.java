// Stand-in for the Mobile Ads main-thread handler (library internal).
package app.adlog;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
