// Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy).
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, where Compose's Box passes its minimum
        // constraints on to the children when it is true.
        return MeasurePolicy.box(alignment);
    }

    // An empty Box(modifier)
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart), modifier), null);
    }
}
