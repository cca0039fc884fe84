// Stand-in for a Compose link node with its interaction flags.
package unnamed;

public class LinkNode {
    public final LinkInteractionFlags interactionFlags = new LinkInteractionFlags();
}
