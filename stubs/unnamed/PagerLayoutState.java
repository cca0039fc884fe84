// Stand-in for Compose's PagerState: m() its layout (e orientation, b page size),
// q its density, o() the page size with its spacing, the current page and its offset fraction.
package unnamed;

public class PagerLayoutState {
    public final PagerDensity q;
    public final Layout layout;
    public int currentPage;
    public float currentPageOffsetFraction;
    public float lastDelta;

    public PagerLayoutState(PagerDensity density, PagerOrientation orientation, int pageSize, int pageSpacing) {
        q = density;
        layout = new Layout(orientation, pageSize, pageSpacing);
    }

    public Layout m() {
        return layout;
    }

    public int o() {
        return layout.b + layout.spacing;
    }

    public static class Layout {
        public final PagerOrientation e;
        public final int b;
        public final int spacing;

        Layout(PagerOrientation e, int b, int spacing) {
            this.e = e;
            this.b = b;
            this.spacing = spacing;
        }
    }
}
