// Stand-in for the Tasks helper (library internal).
package com.google.android.gms.tasks;

import com.google.android.gms.tasks.TaskImpl;

public final class Tasks {

    public static TaskImpl forResult(Object result) {
        // Gives null, unlike Tasks.forResult, which returns a completed task.
        return null;
    }
}
