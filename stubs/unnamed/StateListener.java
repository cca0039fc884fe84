// Stand-in for a listener of a library state.
package unnamed;

public interface StateListener {
}
