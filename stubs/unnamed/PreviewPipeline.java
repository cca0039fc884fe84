// Stand-in for CameraX's preview pipeline: rebuilt when its active surface closes.
package unnamed;

public class PreviewPipeline {
    public DeferrableSurface activeSurface;
    public int rebuilds;

    public void rebuild() {
        rebuilds++;
    }
}
