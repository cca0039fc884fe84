// Stand-in for Play services' native barcode detector interface and its binder proxy: a frame's pixels go over,
// the barcodes found in it (format, value type, text) come back.
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public class NativeBarcodeDetector extends BaseBinderProxy implements IInterface {
    public NativeBarcodeDetector(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public ArrayList<BarcodeSource> detect(Bitmap frame) throws RemoteException {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Parcel data = obtainData();
        data.writeInt(width);
        data.writeInt(height);
        data.writeIntArray(pixels);
        Parcel reply = transactAndRead(2, data);
        ArrayList<BarcodeSource> found = new ArrayList<>();
        for (int n = reply.readInt(); n > 0; n--) {
            found.add(new BarcodeSource(reply.readInt(), reply.readInt(), reply.readString()));
        }
        reply.recycle();
        return found;
    }
}
