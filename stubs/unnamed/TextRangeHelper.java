// Stand-in for Compose's text selection helper: selects a range and tells the handler.
package unnamed;

public class TextRangeHelper {
    public static void applyRange(SelectionState selection, RangeHandler handler, TextLayout layout, int start, int end) {
        selection.start = start;
        selection.end = end;
        handler.onRange(start, end);
    }
}
