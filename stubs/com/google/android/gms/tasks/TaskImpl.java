// Stands in for the Play services Tasks implementation; only library internals reach it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class TaskImpl {
    public boolean d;

    public void a(Executor executor, Object listener) {
    }

    public void b(Executor executor, Object listener) {
    }

    public void c(Executor executor, Object listener) {
    }

    public TaskImpl e(Executor executor, Object continuation) {
        return this;
    }

    public Exception getException() {
        return null;
    }

    /**
     * Gives null, whereas Task.getResult throws while the task is incomplete.
     */
    public Object getResult() {
        return null;
    }

    public boolean h() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public void setException(Exception exception) {
    }

    public void setResult(Object result) {
    }
}
