/*
 * Modifier that turns a child's intrinsic height into fixed-height constraints. It uses
 * minIntrinsic when intrinsicSize is Min and maxIntrinsic for any other value, null included. The
 * same choice drives both intrinsic query overrides.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicModifierBase {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIntrinsicSize;

    @Override
    public final boolean getEnforceIntrinsicSize() {
        return this.enforceIntrinsicSize;
    }

    /**
     * Takes the min or max intrinsic height for the constraints' max width and returns constraints
     * that pin height to it, with width 0 to Integer.MAX_VALUE.
     */
    @Override
    public final long measure(LayoutMeasurable measurable, long constraints) {
        int height = 0;
        int measureHeight = this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsic(ConstraintUtils.maxWidthOf(constraints)) : measurable.maxIntrinsic(ConstraintUtils.maxWidthOf(constraints));
        // A negative intrinsic leaves height at 0, so the height reaching the check is at least 0.
        // For example, maxIntrinsic(300) = 48 gives width 0..MAX_VALUE and height exactly 48,
        // while -1 gives height 0.
        if (measureHeight >= 0) {
            height = measureHeight;
        }

        if (height < 0) {
            Preconditions.fail("height must be >= 0");
        }
        return ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final int intrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, LayoutMeasurable intrinsicMeasurable, int width) {
        return IntrinsicSize.Min == this.intrinsicSize ? intrinsicMeasurable.minIntrinsic(width) : intrinsicMeasurable.maxIntrinsic(width);
    }

    @Override
    public final int intrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, LayoutMeasurable intrinsicMeasurable, int measureHeight) {
        // Passes the given height straight to the same min or max intrinsic call that
        // intrinsicHeight uses for widths.
        return IntrinsicSize.Min == this.intrinsicSize ? intrinsicMeasurable.minIntrinsic(measureHeight) : intrinsicMeasurable.maxIntrinsic(measureHeight);
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
