// Stand-in for Play services' native barcode detector creator interface.
package unnamed;

import android.os.RemoteException;

public interface NativeBarcodeDetectorCreator {
    NativeBarcodeDetector e(SessionBinder sessionBinder, BarcodeDetectorOptions options) throws RemoteException;
}
