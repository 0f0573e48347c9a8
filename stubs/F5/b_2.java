// Stand-in for an R8-merged class: an operation state base and a Mobile Ads event report helper (library internal).
package F5;

import android.util.Pair;

import com.google.android.gms.internal.ads.EventReporter;

public class b_2 {

    public static void C(EventReporter reporter, String event, Pair... params) {
    }
}
