// Stand-in for the Mobile Ads mediation listener (library internal).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediationListener {
    void B1(Object error) throws RemoteException;

    void a3(String message, int code) throws RemoteException;

    void C(int code) throws RemoteException;
}
