// Stand-in for Compose animation's AnimatedVisibility scope: its transition and the target phase.
package unnamed;

public class TransitionHolder {
    public final Transition transition = new Transition();
    public final Target targetState = new Target();

    public static final class Transition {
        public VisibilityPhase current = VisibilityPhase.PreEnter;

        public VisibilityPhase currentState() {
            return current;
        }
    }

    public static final class Target {
        public VisibilityPhase value = VisibilityPhase.PreEnter;
    }
}
