// Stand-in for the Play services safe-parcelable base (library internal).
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
