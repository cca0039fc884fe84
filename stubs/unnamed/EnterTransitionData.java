// Stand-in for Compose animation's EnterTransition: its transition data.
package unnamed;

public final class EnterTransitionData {
    public final TransitionSpecData data;

    public EnterTransitionData(TransitionSpecData data) {
        this.data = data;
    }
}
