// Stand-in for Compose's currentValueOf(node, local): the value a node's composition provides for a key.
package unnamed;

public final class CompositionLocalReader {
    public static Object find(TooltipAnchorNode session, Object key) {
        // A key nothing provided gives null, not the local's default as in Compose.
        return session.locals.get(key);
    }
}
