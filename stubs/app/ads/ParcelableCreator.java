// Stand-in for the parcel creator of StringPairParcel (library internal).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator<StringPairParcel> {

    public ParcelableCreator(int kind) {
    }

    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        // Returns null instead of reading the pair from the parcel.
        return null;
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
