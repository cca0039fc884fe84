// Stand-in for the visibility state a pointer-input handler shows its indicator with.
package unnamed;

public final class VisibilityHolder {
    public final ContentState state = new ContentState(Boolean.FALSE);
}
