// Stand-in for ML Kit's barcode source: one barcode as the native detector read it.
package unnamed;

public class BarcodeSource {
    private final int format;
    private final int valueType;
    private final String rawValue;

    public BarcodeSource(int format, int valueType, String rawValue) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }
}
