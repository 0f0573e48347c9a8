// Stand-in for the Mobile Ads background executor (library internal).
package adutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static Executor background;
}
