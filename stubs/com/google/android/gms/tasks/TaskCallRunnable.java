// Stands in for the Play services Tasks.call runnable; only library internals reach it.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public final class TaskCallRunnable implements Runnable {
    public TaskCallRunnable(TaskImpl task, int kind, Callable callable) {
    }

    /**
     * Does nothing; the runnable behind Tasks.call runs the callable and completes the task.
     */
    @Override
    public void run() {
    }
}
