// Stand-in for CameraX's ImageAnalysis pipeline: its analyzer, the image in flight and its state.
package unnamed;

public class AnalysisPipeline {
    public final Object lock = new Object();
    public final AnalyzerSink analyzer = new AnalyzerSink();
    public Object currentImage;
    public int state;
    public int stateChanges;

    public void onStateChanged() {
        stateChanges++;
    }
}
