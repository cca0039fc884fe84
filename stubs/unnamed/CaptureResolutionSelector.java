// Stand-in for CameraX's ResolutionSelector: an aspect ratio strategy, a resolution strategy and a filter.
package unnamed;

public final class CaptureResolutionSelector {
    public final Object aspectRatio;
    public final CaptureResolutionStrategy resolution;
    public final Object filter;

    public CaptureResolutionSelector(Object aspectRatio, CaptureResolutionStrategy resolution, Object filter) {
        this.aspectRatio = aspectRatio;
        this.resolution = resolution;
        this.filter = filter;
    }
}
