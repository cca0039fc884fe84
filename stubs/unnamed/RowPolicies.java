// Stand-in for Compose's rowMeasurePolicy: a row with its arrangement and vertical alignment.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy create(Arrangements arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
