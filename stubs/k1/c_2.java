// Stands in for the Play services Tasks await latch listener (R8 name k1.c_2); only library internals reach it.
package k1;

import java.util.concurrent.CountDownLatch;

public final class c_2 {
    public final Object v = new CountDownLatch(1);

    public c_2(int kind) {
    }
}
