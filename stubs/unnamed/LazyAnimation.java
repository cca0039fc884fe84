// Stand-in for Compose animation's Transition.DeferredAnimation without frames: the animated value is the
// value for the transition's target state at once.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyAnimation {
    public final StateTransition transition;

    public LazyAnimation(StateTransition transition) {
        this.transition = transition;
    }

    public AnimatedValue animate(Function1 transitionSpec, Function1 targetValueByState) {
        return new AnimatedValue(targetValueByState.invoke(transition.target.getValue()));
    }
}
