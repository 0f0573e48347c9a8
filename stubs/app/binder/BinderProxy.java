// Stand-in for the Play services binder proxy base (library internal).
package app.binder;

import android.os.IBinder;
import android.os.Parcel;

public abstract class BinderProxy {

    public BinderProxy(IBinder remote, String descriptor, int kind) {
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void sendTransaction(Parcel data, int code) {
        // Recycles the parcel without calling transact, so nothing reaches the remote binder.
        data.recycle();
    }
}
