// Stands in for the Play services Tasks.call runnable (R8 name J3.a_2); only library internals reach it.
package J3;

import java.util.concurrent.Callable;

public final class a_2 implements Runnable {
    public a_2(b3.o_2 task, int kind, Callable callable) {
    }

    @Override
    public void run() {
    }
}
