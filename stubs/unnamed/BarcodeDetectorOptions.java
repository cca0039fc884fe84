// Stand-in for Play services' barcode detector options parcel: the formats to look for (0 for all).
package unnamed;

import android.os.Parcel;

public class BarcodeDetectorOptions extends ParcelableBase {
    public final int formats;

    public BarcodeDetectorOptions(int formats) {
        this.formats = formats;
    }

    public BarcodeDetectorOptions(Parcel parcel) {
        this.formats = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(formats);
    }
}
