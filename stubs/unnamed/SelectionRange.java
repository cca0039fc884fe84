// Stand-in for Compose's Selection: its start and end anchors.
package unnamed;

public class SelectionRange {
    public final Anchor start;
    public final Anchor end;

    public SelectionRange(int start, int end) {
        this.start = new Anchor(start);
        this.end = new Anchor(end);
    }

    public static class Anchor {
        public final int offset;

        Anchor(int offset) {
            this.offset = offset;
        }
    }
}
