// Stand-in for an observer kept in a library registry.
package unnamed;

public interface RegisteredObserver {
}
