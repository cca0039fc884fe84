// Stand-in for Compose foundation's TextFieldPreparedSelection: a field's text and selection (packed) that a
// key command changes.
package unnamed;

public final class PreparedSelection {
    public AnnotatedText text;
    public long selection;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final SelectionState state;

    public PreparedSelection(FieldValue value, Object offsetMapping, Object layoutResult, SelectionState state) {
        this.text = value.annotated;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
    }

    public void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.text.length()));
        selection = TextRangeKt.rangeOf(clamped, clamped);
    }
}
