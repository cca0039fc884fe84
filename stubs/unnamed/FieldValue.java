// Stand-in for Compose's TextFieldValue: the text and its packed selection.
package unnamed;

public final class FieldValue {
    public final AnnotatedText annotated;
    public final long selection;

    public FieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }

    // copy$default: mask bit 0 keeps the text, bit 1 keeps the selection
    public static FieldValue copy(FieldValue value, AnnotatedText annotated, long selection, int mask) {
        return new FieldValue((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.selection : selection);
    }
}
