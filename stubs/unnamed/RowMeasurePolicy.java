// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowMeasurePolicy {
    private RowMeasurePolicy() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangements arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
