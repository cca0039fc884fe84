// Stand-in for Play services' merged safe-parcelable Creator; kind 7 reads a StringArrayParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 7) {
            throw new IllegalStateException("SafeParcelCreator kind " + kind);
        }
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            // Throws IllegalArgumentException, where Play services' SafeParcelReader throws its
            // own ParseException.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = readSize(parcel, header) + parcel.dataPosition();
        int code = 0;
        String[] values = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = readSize(parcel, field);
            int next = parcel.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 1:
                    code = parcel.readInt();
                    break;
                case 2:
                    values = parcel.createStringArray();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        // No check that reading stopped exactly at end, which Play services' reader makes.
        return new StringArrayParcelable(values, code);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringArrayParcelable[size];
    }

    private static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == ParcelWriter.VARIABLE_SIZE ? parcel.readInt() : size;
    }
}
