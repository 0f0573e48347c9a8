/*
 * Holds a name string and a value string and writes them to a parcel as fields 1 and 2, inside a
 * header block opened before and closed after them.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.parcelio.ParcelWriter;

public final class StringPairParcel extends ParcelableBase {
   public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelableCreator(0);
   public final String name;
   public final String value;

   public StringPairParcel(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by beginHeader must be passed to finishHeader once the last field
      // has been written.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.name);
      ParcelWriter.writeString(parcel, 2, this.value);
      ParcelWriter.finishHeader(parcel, header);
   }
}
