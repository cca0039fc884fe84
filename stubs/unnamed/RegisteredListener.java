// Stand-in for a listener kept in a library registry.
package unnamed;

public interface RegisteredListener {
}
