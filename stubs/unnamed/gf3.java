// Stand-in for Compose's rowMeasurePolicy (generated name).
package unnamed;

public final class gf3 {
    private gf3() {
    }

    public static MeasurePolicy a(Arrangements arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.row(arrangement, alignment);
    }
}
