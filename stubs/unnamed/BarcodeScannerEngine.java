// Stand-in for ML Kit's barcode engine over Play services' barcode module: start asks the module's creator for a
// native detector (through NativeBarcodeDetectorProxy), and each frame goes to that detector.
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

public final class BarcodeScannerEngine implements BarcodeDetectorEngine {
    private final DetectorOptions options;
    private NativeBarcodeDetector detector;

    public BarcodeScannerEngine(DetectorOptions options) {
        this.options = options;
    }

    @Override
    public synchronized boolean isOperational() {
        return detector != null;
    }

    @Override
    public synchronized void start() {
        if (detector != null) {
            return;
        }
        try {
            NativeBarcodeDetectorCreator creator = new NativeBarcodeDetectorProxy(new BarcodeModule(null), BarcodeModule.CREATOR, 1);
            detector = creator.newBarcodeDetector(new SessionBinder(), new BarcodeDetectorOptions(options.formats));
        } catch (RemoteException e) {
            detector = null;
        }
    }

    @Override
    public synchronized ArrayList detectBarcodes(InputImage image) throws DetectionException {
        start();
        if (detector == null) {
            throw new DetectionException("Waiting for the barcode scanning module to be downloaded.", 14);
        }
        try {
            ArrayList<BarcodeResult> barcodes = new ArrayList<>();
            for (BarcodeSource source : detector.detect(image.bitmap)) {
                barcodes.add(new BarcodeResult(source));
            }
            return barcodes;
        } catch (RemoteException e) {
            throw new DetectionException("Barcode detection failed.", 13);
        }
    }
}
