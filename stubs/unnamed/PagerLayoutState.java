// Stand-in for Compose's PagerState: its layoutInfo (orientation and page size), its density,
// the page size with its spacing, the current page and its offset fraction.
package unnamed;

public class PagerLayoutState {
    public final PagerDensity density;
    public final Layout layout;
    public int currentPage;
    public float currentPageOffsetFraction;
    public float lastDelta;

    public PagerLayoutState(PagerDensity density, ScrollAxis orientation, int pageSize, int pageSpacing) {
        this.density = density;
        layout = new Layout(orientation, pageSize, pageSpacing);
    }

    public Layout getLayoutInfo() {
        return layout;
    }

    public int getPageSizeWithSpacing() {
        return layout.pageSize + layout.spacing;
    }

    public static class Layout {
        public final ScrollAxis orientation;
        public final int pageSize;
        public final int spacing;

        Layout(ScrollAxis orientation, int pageSize, int spacing) {
            this.orientation = orientation;
            this.pageSize = pageSize;
            this.spacing = spacing;
        }
    }
}
