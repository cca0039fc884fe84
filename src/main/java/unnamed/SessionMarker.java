/*
 * Marker interface that adds nothing to BaseMarker and declares no members of its own.
 */
package unnamed;

public interface SessionMarker extends BaseMarker {
}
