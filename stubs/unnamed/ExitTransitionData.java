// Stand-in for Compose animation's ExitTransition: its transition data.
package unnamed;

public final class ExitTransitionData {
    public final TransitionSpecData data;

    public ExitTransitionData(TransitionSpecData data) {
        this.data = data;
    }
}
