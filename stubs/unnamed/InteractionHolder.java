// Stand-in for the holder of the current focus interaction.
package unnamed;

public class InteractionHolder {
    public final ContentState current = new ContentState(null);
}
