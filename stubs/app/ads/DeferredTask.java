// Stand-in for the item animator's deferred change runner (library internal).
package app.ads;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {

    public DeferredTask(int kind, Object animator, ArrayList list, boolean b) {
    }

    @Override
    public void run() {
    }
}
