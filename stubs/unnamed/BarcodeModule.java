// Stand-in for Play services' barcode module: its detector creator hands out native detectors, and these decode
// QR codes in the frames they are sent with ZXing.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

public final class BarcodeModule extends Binder {
    public static final String CREATOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
    public static final String DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    // The detector's options; null for the creator.
    private final BarcodeDetectorOptions options;

    public BarcodeModule(BarcodeDetectorOptions options) {
        this.options = options;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (options == null) {
            data.enforceInterface(CREATOR);
            data.readStrongBinder();
            BarcodeDetectorOptions requested = data.readInt() != 0 ? new BarcodeDetectorOptions(data) : new BarcodeDetectorOptions(0);
            reply.writeNoException();
            reply.writeStrongBinder(new BarcodeModule(requested));
            return true;
        }
        data.enforceInterface(DETECTOR);
        int width = data.readInt();
        int height = data.readInt();
        int[] pixels = data.createIntArray();
        // Only QR codes can be found here, so a detector asked for other formats alone never
        // reports a barcode, unlike the real module.
        Result found = options.formats == 0 || (options.formats & BarcodeResult.FORMAT_QR_CODE) != 0
                ? decode(width, height, pixels) : null;
        reply.writeNoException();
        if (found == null) {
            reply.writeInt(0);
            return true;
        }
        String text = found.getText();
        // At most one barcode is written per frame here, where the real detector reports every
        // barcode it finds.
        reply.writeInt(1);
        reply.writeInt(BarcodeResult.FORMAT_QR_CODE);
        reply.writeInt(text.startsWith("http://") || text.startsWith("https://") ? BarcodeResult.TYPE_URL : BarcodeResult.TYPE_TEXT);
        reply.writeString(text);
        return true;
    }

    private static Result decode(int width, int height, int[] pixels) {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (ReaderException e) {
            return null;
        }
    }
}
