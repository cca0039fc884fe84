// Stand-in for ML Kit's input recorder: the size of the last frame handed to a detector.
package unnamed;

public class ImageRecorder {
    public int width;
    public int height;

    public void record(InputImage image) {
        width = image.bitmap.getWidth();
        height = image.bitmap.getHeight();
    }
}
