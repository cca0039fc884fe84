// Stand-in for Play services' safe-parcel writer. Each field starts with a header int, id in the low
// 16 bits and size in the high ones; a size that is not known in advance (0xFFFF) follows as an int
// that finishObject fills in.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public static final int VARIABLE_SIZE = 0xFFFF;

    /**
     * A size of 0xFFFF or more is shifted straight into the header here. Play services'
     * SafeParcelWriter instead writes a 0xFFFF marker header followed by the size as its own int.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static int beginObject(int id, Parcel parcel) {
        writeHeader(parcel, id, VARIABLE_SIZE);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeStringArray(values);
        finishObject(start, parcel);
    }
}
