// Stands in for the Play services direct task executor (R8 name O3.d_2); only library internals reach it.
package O3;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
