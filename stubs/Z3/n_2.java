// Stand-in for the crash reporting controller (library internal).
package Z3;

import java.util.concurrent.Executor;

public class n_2 {
    public Sender m;
    public Sender q;

    public static void b(n_2 controller) {
    }

    public static class Sender {

        public void r(String sessionId, Executor executor) {
        }

        public void d(Object result) {
        }
    }
}
