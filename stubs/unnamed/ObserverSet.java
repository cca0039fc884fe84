// Stand-in for Compose's set of states a recompose scope read.
package unnamed;

public final class ObserverSet extends java.util.HashSet<Object> {
}
