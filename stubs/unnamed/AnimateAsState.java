// Stand-in for Compose's animate*AsState defaults: the spec it animates with when none is given.
package unnamed;

public final class AnimateAsState {
    /**
     * A 300 ms tween here, where Compose's animate*AsState defaults to a spring.
     */
    public static final AnimationSpecs DEFAULT_SPRING = AnimationSpecs.tween(300, 0, null);
}
