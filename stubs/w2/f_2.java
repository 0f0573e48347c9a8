// Stand-in for the Mobile Ads signal generator (library internal).
package w2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.internal.ads.om;

public class f_2 {
    public om G;
    public final AtomicInteger Y = new AtomicInteger();
    public final AtomicBoolean X = new AtomicBoolean();

    public void a4() {
    }
}
