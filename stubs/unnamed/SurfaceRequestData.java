// Stand-in for a CameraX surface request: the stream spec it was made for.
package unnamed;

public final class SurfaceRequestData {
    public final CaptureDefaults streamSpec;

    public SurfaceRequestData(CaptureDefaults streamSpec) {
        this.streamSpec = streamSpec;
    }
}
