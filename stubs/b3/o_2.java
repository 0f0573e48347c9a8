// Stands in for the Play services Tasks implementation (R8 name b3.o_2); only library internals reach it.
package b3;

import java.util.concurrent.Executor;

public class o_2 {
    public boolean d;

    public void a(Executor executor, Object listener) {
    }

    public void b(Executor executor, Object listener) {
    }

    public void c(Executor executor, Object listener) {
    }

    public o_2 e(Executor executor, Object continuation) {
        return this;
    }

    public Exception f() {
        return null;
    }

    public Object g() {
        return null;
    }

    public boolean h() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public void k(Exception exception) {
    }

    public void l(Object result) {
    }
}
