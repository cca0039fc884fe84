// Stand-in for an observer of a Compose state.
package unnamed;

public interface StateObserver {
}
