// Stands in for the Play services whenAllSuccess continuation; only library internals reach it.
package com.google.android.gms.tasks;

public final class WhenAllSuccessContinuation {
    public WhenAllSuccessContinuation(Object tasks, int kind) {
    }
}
