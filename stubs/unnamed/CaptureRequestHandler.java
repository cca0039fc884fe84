// Stand-in for CameraX's take-picture callback of one request.
package unnamed;

public class CaptureRequestHandler {
    public final CaptureRequestTracker tracker;

    public CaptureRequestHandler(CaptureRequestTracker tracker) {
        this.tracker = tracker;
    }
}
