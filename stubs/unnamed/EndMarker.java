// Stand-in for kotlinx.collections.immutable's EndOfChain: the neighbour of an ordered set's first and last
// elements.
package unnamed;

public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }
}
