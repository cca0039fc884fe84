// Stand-in for CameraX's ImageCapture.OutputFileResults.
package unnamed;

public class SavedOutput {
}
