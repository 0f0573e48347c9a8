// Stand-in for the main-thread task executor (library internal).
package o;

import android.os.Handler;
import android.os.Looper;

public class b_2 {

    public static b_2 y() {
        return new b_2();
    }

    public void z(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
