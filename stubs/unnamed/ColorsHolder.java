// Stand-in for a Compose node whose colours live in a state.
package unnamed;

public class ColorsHolder {
    public final ContentState state = new ContentState(null);
}
