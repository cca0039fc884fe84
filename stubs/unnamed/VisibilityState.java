// Stand-in for the Compose state whose visible flag ComposableLambdaImpl kind 3 shows or deactivates its
// content by.
package unnamed;

public class VisibilityState {
    public final ContentState visible;

    public VisibilityState(boolean visible) {
        this.visible = new ContentState(visible);
    }
}
