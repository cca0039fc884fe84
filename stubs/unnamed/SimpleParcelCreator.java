// Stand-in for Compose's merged Parcelable.Creator; kind 4 reads a DefaultLazyKey (LazyKey).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Any kind, not only 4, reads a LazyKey.
 */
public final class SimpleParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SimpleParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new LazyKey(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new LazyKey[size];
    }
}
