// Stand-in for Compose runtime's CompositionContext as a movable-content operation sees it: it resolves
// the state released for a movable content reference.
package unnamed;

public interface CompositionContext {
    MovableContentState movableContentStateResolve(MovableContentState state);
}
