// Stand-in for a Compose link node with its interaction flags.
package unnamed;

public class InsetsHolder {
    public final LinkInteractionFlags interactionFlags = new LinkInteractionFlags();
}
