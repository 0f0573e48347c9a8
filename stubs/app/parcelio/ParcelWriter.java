// Stand-in for the Play services safe-parcel writer (library internal).
package app.parcelio;

import android.os.Parcel;

/**
 * None of these methods writes to the parcel, unlike the Play services safe-parcel writer.
 */
public final class ParcelWriter {

    public static int beginHeader(Parcel parcel, int id) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }

    public static void finishHeader(Parcel parcel, int header) {
    }
}
