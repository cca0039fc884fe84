// Stand-in for ML Kit's logging tables: barcode formats and value types to their logged kinds.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FormatMaps {
    public static final Map<Integer, FormatKind> formatMap = new HashMap<>();
    public static final Map<Integer, ValueKind> typeMap = new HashMap<>();

    static {
        formatMap.put(BarcodeResult.FORMAT_QR_CODE, FormatKind.FORMAT_QR_CODE);
        typeMap.put(BarcodeResult.TYPE_TEXT, ValueKind.TYPE_TEXT);
        typeMap.put(BarcodeResult.TYPE_URL, ValueKind.TYPE_URL);
    }

    public static int optionsFlags(DetectorOptions options) {
        return options.formats;
    }
}
