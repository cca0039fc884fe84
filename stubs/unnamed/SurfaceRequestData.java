// Stand-in for a CameraX surface request: the stream spec it was made for.
package unnamed;

public final class SurfaceRequestData {
    public final StreamSpec streamSpec;

    public SurfaceRequestData(StreamSpec streamSpec) {
        this.streamSpec = streamSpec;
    }
}
