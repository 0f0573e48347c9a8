// Stands in for the Play services Tasks await latch listener; only library internals reach it.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener {
    public final Object v = new CountDownLatch(1);

    public AwaitListener(int kind) {
    }
}
