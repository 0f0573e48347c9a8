// Stands in for the Play services main-thread task executor (R8 name U1.q_2); only library internals reach it.
package U1;

import java.util.concurrent.Executor;

public final class q_2 implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
