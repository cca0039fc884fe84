// Stand-in for Compose's text selection state: the selected range.
package unnamed;

public class SelectionState {
    public int start;
    public int end;
    // The horizontal position kept for up/down moves; reset by other edits
    public Float cachedX;
}
