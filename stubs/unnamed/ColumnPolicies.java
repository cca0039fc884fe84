// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy create(Arrangements arrangement, Alignment alignment, Composer composer, int changed) {
        // The composer and changed flags are ignored, and every call makes a new policy; Compose's
        // columnMeasurePolicy reuses one while the arrangement and alignment stay the same.
        return MeasurePolicy.column(arrangement, alignment);
    }
}
