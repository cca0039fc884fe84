// Stand-in for Compose's list of derived states a recompose scope tracks.
package unnamed;

public final class DerivedStateList extends java.util.ArrayList<Object> {
}
