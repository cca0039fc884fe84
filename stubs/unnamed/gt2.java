// Stand-in for Compose's PagerState (generated name): m() its layout (e orientation, b page size),
// q its density, o() the page size with its spacing, the current page and its offset fraction.
package unnamed;

public class gt2 {
    public final zs0 q;
    public final Layout layout;
    public int currentPage;
    public float currentPageOffsetFraction;
    public float lastDelta;

    public gt2(zs0 density, fr2 orientation, int pageSize, int pageSpacing) {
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
        public final fr2 e;
        public final int b;
        public final int spacing;

        Layout(fr2 e, int b, int spacing) {
            this.e = e;
            this.b = b;
            this.spacing = spacing;
        }
    }
}
