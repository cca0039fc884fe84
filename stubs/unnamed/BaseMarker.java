// Stand-in for a library-internal marker interface.
package unnamed;

public interface BaseMarker {
}
