// Stand-in for Firebase Realtime Database's SyncPoint
package o4;

import java.util.ArrayList;

public class k_2 {
    public t4.f_2 d() {
        return null;
    }

    public ArrayList e() {
        return new ArrayList<>();
    }

    public boolean f() {
        return false;
    }
}
