// Stand-in for the holder of the current target (a state).
package unnamed;

public final class TargetHolder {
    public final ContentState current = new ContentState(null);
}
