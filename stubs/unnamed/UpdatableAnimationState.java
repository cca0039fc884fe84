// Stand-in for Compose foundation's UpdatableAnimationState: the scroll distance still to animate.
package unnamed;

public final class UpdatableAnimationState {
    public float value;
}
