// Stand-in for an observer kept in a library list.
package unnamed;

public interface DisposableObserver {
}
