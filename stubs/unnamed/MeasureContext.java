// Stand-in for Compose's MeasureScope: dp to pixels and the layout a measure block reports.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MeasureContext {
    public final float density;

    public MeasureContext(float density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public Result layout(int width, int height, Object alignmentLines, Function1 placement) {
        // Alignment lines are dropped, unlike Compose's MeasureScope.layout, which passes them to
        // the parent.
        return new Result(width, height, placement);
    }

    public static final class Result {
        public final int width;
        public final int height;
        public final Function1 placement;

        Result(int width, int height, Function1 placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }
    }

    // Set for the lookahead pass
    public boolean lookingAhead;

    public boolean isLookingAhead() {
        return lookingAhead;
    }
}
