// Stand-in for ML Kit's logged barcode value type.
package unnamed;

public enum ValueKind {
    TYPE_UNKNOWN,
    TYPE_TEXT,
    TYPE_URL
}
