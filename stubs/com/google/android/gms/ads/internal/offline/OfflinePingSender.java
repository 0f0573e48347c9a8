// Stand-in for the Mobile Ads offline ping sender (library internal).
package com.google.android.gms.ads.internal.offline;

import android.os.RemoteException;

public interface OfflinePingSender {
    void zze(Object wrapper) throws RemoteException;
}
