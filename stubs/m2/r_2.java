// Stand-in for the Mobile Ads client settings (library internal).
package m2;

import com.google.android.gms.internal.ads.s7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {

        public Object a(s7 flag) {
            return null;
        }
    }
}
