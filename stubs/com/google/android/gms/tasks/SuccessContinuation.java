// Stands in for the Play services Tasks SuccessContinuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    TaskImpl o(Object result);
}
