// Stand-in for Play Billing flow params (library internal).
package app.ads;

import java.util.ArrayList;

public final class E0_2 {
    public boolean a, c;
    public ArrayList b;
    public Object d, e, g;
    public H.d_2 f;
}
