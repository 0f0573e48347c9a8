// Stands in for androidx.work.ListenableWorker: a worker the queue in androidx.work.impl.WorkManagerImpl starts.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public abstract Result startWork();

    public static class Result {
        /**
         * Success, failure and retry all yield the same bare Result here, unlike WorkManager.
         */
        public static Result success() {
            return new Result();
        }

        public static Result failure() {
            return new Result();
        }

        public static Result retry() {
            return new Result();
        }
    }
}
