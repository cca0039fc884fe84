// Stand-in for Compose animation's enter/exit graphics layer setup: the alpha, scale and transform
// origin animations over a transition with its enter and exit.
package unnamed;

public final class AnimationData {
    public final LazyAnimation alphaAnimation;
    public final LazyAnimation scaleAnimation;
    public final LazyAnimation originAnimation;
    public final StateTransition transition;
    public final EnterTransitionData enter;
    public final ExitTransitionData exit;

    public AnimationData(LazyAnimation alphaAnimation, LazyAnimation scaleAnimation, LazyAnimation originAnimation,
            StateTransition transition, EnterTransitionData enter, ExitTransitionData exit) {
        this.alphaAnimation = alphaAnimation;
        this.scaleAnimation = scaleAnimation;
        this.originAnimation = originAnimation;
        this.transition = transition;
        this.enter = enter;
        this.exit = exit;
    }
}
