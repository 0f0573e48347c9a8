// Stand-in for the mediation load failure callback (library internal).
package s2;

import com.google.android.gms.internal.ads.Vb;

public interface c_2 {
    void q(Vb error);
}
