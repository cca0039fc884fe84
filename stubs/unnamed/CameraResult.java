// Stand-in for CameraX's capture result.
package unnamed;

public interface CameraResult {
}
