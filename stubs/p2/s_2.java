// Stand-in for the Mobile Ads offline ping sender (library internal).
package p2;

import android.os.RemoteException;

public interface s_2 {
    void zze(Object wrapper) throws RemoteException;
}
