// Stand-in for Compose's LazyListState: which item is first in view (0 at the top of the list).
package unnamed;

public final class ListScrollState {
    private final ContentState firstVisibleItemIndex = new ContentState(0);
    // Whether the list is being scrolled (the stand-in's lists report each scroll; nothing drags them)
    public final ContentState scrollSignal = new ContentState(Boolean.FALSE);

    public int getFirstVisibleItemIndex() {
        return (Integer) firstVisibleItemIndex.getValue();
    }

    // The stand-in's lists only tell whether they are scrolled away from the top
    public void onScrolled(int scrollY) {
        // Only 0 or 1, unlike LazyListState's real first-visible index.
        firstVisibleItemIndex.setValue(scrollY > 0 ? 1 : 0);
    }
}
