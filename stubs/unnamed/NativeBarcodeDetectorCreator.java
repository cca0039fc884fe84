// Stand-in for Play services' native barcode detector creator interface (INativeBarcodeDetectorCreator).
package unnamed;

import android.os.RemoteException;

public interface NativeBarcodeDetectorCreator {
    NativeBarcodeDetector newBarcodeDetector(SessionBinder sessionBinder, BarcodeDetectorOptions options) throws RemoteException;
}
