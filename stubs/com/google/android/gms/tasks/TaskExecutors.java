// Stands in for the Play services TaskExecutors.
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final MainThreadTaskExecutor a = new MainThreadTaskExecutor();
    public static final DirectTaskExecutor b = new DirectTaskExecutor();
}
