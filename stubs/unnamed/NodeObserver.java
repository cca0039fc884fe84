// Stand-in for an observer of a Compose node.
package unnamed;

public interface NodeObserver {
}
