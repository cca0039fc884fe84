// Stand-in for Compose's SeekableTransitionState: the current state, the seek fraction towards the target,
// the transition it drives, and the mutex its seeks run under.
package unnamed;

public final class SeekableTransitionState {
    public final ContentState currentStateHolder;
    public final MutableFloatState fractionState = new MutableFloatState(0f);
    public final MutatorMutex mutatorMutex = new MutatorMutex();
    public Transition transition;

    public SeekableTransitionState(Object initial) {
        currentStateHolder = new ContentState(initial);
    }
}
