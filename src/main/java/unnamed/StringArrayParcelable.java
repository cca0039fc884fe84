/*
 * Parcelable holding an int code and a string array, written as a framed object with the code as
 * field 1 and the values as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR =
            new SafeParcelCreator(7);
    public final int code;
    public final String[] values;

    public StringArrayParcelable(String[] values, int code) {
        this.code = code;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the start position returned by beginObject, so every field must be
        // written between these two calls.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeStringArray(parcel, 2, this.values);
        ParcelWriter.finishObject(start, parcel);
    }
}
