// Stand-in for material3's filled icon button colour tokens and Compose's infinite transition
// (rememberInfiniteTransition, animateFloat): a looping value read from the clock when composed.
package unnamed;

public final class SharedTokens {
    public static final ColorToken ICON_CONTAINER = new ColorToken("primary");
    public static final ColorToken ICON_CONTENT = new ColorToken("onPrimary");
    public static final ColorToken DISABLED_CONTAINER = new ColorToken("onSurface");
    public static final float DISABLED_CONTAINER_ALPHA = 0.12f;
    public static final ColorToken DISABLED_CONTENT = new ColorToken("onSurface");
    public static final float DISABLED_CONTENT_ALPHA = 0.38f;

    private SharedTokens() {
    }

    public static LoopTransition rememberLoop(String label, Composer composer, int changed) {
        return (LoopTransition) composer.remember(LoopTransition::new);
    }

    /**
     * Builds a new LoopAnimation on every call, whereas Compose's animateFloat remembers its
     * animation across recompositions.
     */
    public static LoopAnimation animateFloat(LoopTransition transition, float initialValue, float targetValue, AnimationSpecs spec,
            String label, Composer composer, int changed, int defaults) {
        return new LoopAnimation(transition, initialValue, targetValue, spec);
    }
}
