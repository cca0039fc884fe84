// Stand-in for CameraX's session config.
package unnamed;

public final class SessionConfig {
}
