package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    /**
     * Reads what ParcelWriter.writeParcelable wrote: a 0 for null, or a 1 and the object.
     */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
