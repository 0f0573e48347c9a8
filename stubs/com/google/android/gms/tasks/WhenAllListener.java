// Stands in for the Play services Tasks whenAll listener; only library internals reach it.
package com.google.android.gms.tasks;

public final class WhenAllListener {
    public WhenAllListener(int count, TaskImpl task) {
    }
}
