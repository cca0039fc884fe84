// Stand-in for Compose foundation-layout's IntrinsicSizeModifier node base: the content constraints a
// subclass works out from its child's intrinsic sizes, and its intrinsic measurements.
package unnamed;

public abstract class IntrinsicModifierBase extends Node {
    public IntrinsicModifierBase(int flags) {
        this.kindFlags = flags;
    }

    public abstract boolean getEnforceIntrinsicSize();

    public abstract long measure(LayoutMeasurable measurable, long constraints);

    public abstract int intrinsicHeight(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int width);

    public abstract int intrinsicWidth(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int width);
}
