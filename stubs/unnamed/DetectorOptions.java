// Stand-in for ML Kit's BarcodeScannerOptions: the barcode formats to look for (0 for all).
package unnamed;

public class DetectorOptions {
    public final int formats;

    public DetectorOptions(int formats) {
        this.formats = formats;
    }
}
