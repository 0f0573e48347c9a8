// Stand-in for the main-thread task executor (library internal).
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

public class ArchTaskExecutor {

    public static ArchTaskExecutor getInstance() {
        // Makes a new executor on every call, while androidx returns one shared instance.
        return new ArchTaskExecutor();
    }

    public void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
