// Stand-in for CameraX's use-case config.
package unnamed;

public final class UseCaseConfig {
}
