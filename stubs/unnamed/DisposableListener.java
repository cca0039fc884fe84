// Stand-in for a library attachment that a DisposableEffect releases.
package unnamed;

public interface DisposableListener {
}
