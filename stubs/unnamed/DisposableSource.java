// Stand-in for a library handle that a DisposableEffect destroys.
package unnamed;

public interface DisposableSource {
}
