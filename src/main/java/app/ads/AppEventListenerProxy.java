/*
 * Sends an app event to a remote listener over a binder: onAppEvent writes the name and then the
 * data into a parcel from obtainParcel, and sends it as transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxy;

public final class AppEventListenerProxy extends BinderProxy implements IAppEventListener {
   public AppEventListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 2);
   }

   @Override
   public final void onAppEvent(String name, String data) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      parcel.writeString(data);
      this.sendTransaction(parcel, 1);
   }
}
