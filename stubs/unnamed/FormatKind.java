// Stand-in for ML Kit's logged barcode format.
package unnamed;

public enum FormatKind {
    FORMAT_UNKNOWN,
    FORMAT_QR_CODE
}
