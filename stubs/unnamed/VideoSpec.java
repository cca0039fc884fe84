// Stand-in for CameraX's video spec.
package unnamed;

public final class VideoSpec {
}
