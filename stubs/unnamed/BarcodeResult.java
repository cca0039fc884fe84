// Stand-in for ML Kit's Barcode: a detected barcode over its source.
package unnamed;

public class BarcodeResult {
    public static final int FORMAT_QR_CODE = 256;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    public final BarcodeSource barcode;

    public BarcodeResult(BarcodeSource barcode) {
        this.barcode = barcode;
    }

    public String getRawValue() {
        return barcode.getRawValue();
    }
}
