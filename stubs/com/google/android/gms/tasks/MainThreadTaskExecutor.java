// Stands in for the Play services main-thread task executor; only library internals reach it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class MainThreadTaskExecutor implements Executor {
    /**
     * Drops the command; the Play services executor posts it to the main thread.
     */
    @Override
    public void execute(Runnable command) {
    }
}
