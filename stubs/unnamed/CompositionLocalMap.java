// Stand-in for Compose's CompositionLocalMap as a node receives it; the stand-in's locals live in the
// composer, so the node keeps nothing.
package unnamed;

public final class CompositionLocalMap {
    public static final CompositionLocalMap INSTANCE = new CompositionLocalMap();

    private CompositionLocalMap() {
    }
}
