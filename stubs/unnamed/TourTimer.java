// Stand-in for Compose's LazyListState: which item is first in view (0 at the top of the list).
package unnamed;

public final class TourTimer {
    private final ContentState firstVisibleItemIndex = new ContentState(0);

    public int getFirstVisibleItemIndex() {
        return (Integer) firstVisibleItemIndex.getValue();
    }

    // The stand-in's lists only tell whether they are scrolled away from the top
    public void onScrolled(int scrollY) {
        firstVisibleItemIndex.setValue(scrollY > 0 ? 1 : 0);
    }
}
