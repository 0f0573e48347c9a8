// Stand-in for an R8-merged websocket task (library internal).
package app.ads;

public final class A0_2 implements Runnable {

    public A0_2(int kind, Object a, Object b, boolean c) {
    }

    @Override
    public void run() {
    }
}
