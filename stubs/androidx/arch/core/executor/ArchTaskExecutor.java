// Stand-in for the main-thread task executor (library internal).
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

public class ArchTaskExecutor {

    public static ArchTaskExecutor y() {
        return new ArchTaskExecutor();
    }

    public void z(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
