/*
 * A parcelable key that wraps one int index. Equality, hash and parcel form all depend on that
 * index alone, so two keys with the same index are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
    public static final Parcelable.Creator<LazyKey> CREATOR =
            new SimpleParcelCreator(4);
    public final int index;

    public LazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyKey)) {
            return false;
        }
        LazyKey other = (LazyKey) o;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ComposerRecord.appendWith(
                new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the index is written, so the creator has to rebuild the key from a single int.
        parcel.writeInt(this.index);
    }
}
