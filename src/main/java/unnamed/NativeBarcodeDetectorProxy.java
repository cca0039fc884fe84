/*
 * Binder client that asks a remote service to create a barcode detector. It sends the session
 * binder and options in transaction 1 and turns the returned binder into a NativeBarcodeDetector,
 * or returns null when no binder comes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends BaseBinderProxy implements NativeBarcodeDetectorCreator {
    @Override
    public final NativeBarcodeDetector newBarcodeDetector(SessionBinder sessionBinder, BarcodeDetectorOptions options) throws RemoteException {
        Parcel data = obtainData();
        int i = ParcelCodec.staticState;
        data.writeStrongBinder(sessionBinder);
        // The 1 marks that a non-null parcelable follows, as Binder parcel encoding expects before
        // writeToParcel.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        NativeBarcodeDetector detector = null;
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // In the same process the local object is used directly; otherwise the binder is
            // wrapped in a NativeBarcodeDetector.
            detector = localInterface instanceof NativeBarcodeDetector ? (NativeBarcodeDetector) localInterface : new NativeBarcodeDetector(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 1);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return detector;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
