// Stand-in for Compose runtime's CompositionContext as a movable-content operation sees it (generated
// name): l resolves the state released for a movable content reference.
package unnamed;

public interface vi0 {
    mf2 l(mf2 state);
}
