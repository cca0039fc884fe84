// Stand-in for the interaction flags of a link (1 focused, 2 hovered, 4 pressed).
package unnamed;

public class LinkInteractionFlags {
    public int flags;

    public int flags() {
        return flags;
    }
}
