// Stand-in for a callback kept in a library registry.
package unnamed;

public interface RegisteredCallback {
}
