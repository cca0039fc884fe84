// Stand-in for Compose's MeasurePolicy of Box, Column and Row: which Android layout the node becomes,
// with its alignment and arrangement.
package unnamed;

/**
 * Holds no measure function, unlike Compose's MeasurePolicy, which measures and places the
 * children itself.
 */
public final class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;

    public final int kind;
    public final Alignment alignment;
    public final Arrangements arrangement;

    public MeasurePolicy(int kind, Alignment alignment, Arrangements arrangement) {
        this.kind = kind;
        this.alignment = alignment;
        this.arrangement = arrangement;
    }

    public static MeasurePolicy box(Alignment alignment) {
        return new MeasurePolicy(BOX, alignment, null);
    }

    public static MeasurePolicy column(Arrangements arrangement, Alignment alignment) {
        return new MeasurePolicy(COLUMN, alignment, arrangement);
    }

    public static MeasurePolicy row(Arrangements arrangement, Alignment alignment) {
        return new MeasurePolicy(ROW, alignment, arrangement);
    }

    int gravity() {
        int gravity = alignment != null ? alignment.gravity() : 0;
        if (arrangement != null) {
            gravity |= arrangement.gravity(kind == COLUMN);
        }
        return gravity;
    }
}
