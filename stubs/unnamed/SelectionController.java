// Stand-in for Compose's SelectionManager: the selection, its registry and the callback of changes.
package unnamed;

public class SelectionController {
    public final SelectableRegistry registry = new SelectableRegistry();
    public SelectionRange selection;

    public void updateSelection(SelectionRange range) {
        selection = range;
    }

    public boolean hasSelection() {
        return selection != null && selection.start.offset != selection.end.offset;
    }

    public Object layoutCoordinates() {
        return null;
    }
}
