// Stand-in for CameraX's audio spec.
package unnamed;

public final class AudioSpec {
}
