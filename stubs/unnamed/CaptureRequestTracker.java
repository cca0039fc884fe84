// Stand-in for CameraX's take-picture request: aborted or not, its capture future and its relay.
package unnamed;

public class CaptureRequestTracker {
    public boolean aborted;
    public boolean captured;
    public final FutureCompleter captureCompleter = new FutureCompleter();
    public final CaptureCallbackRelay relay;

    public CaptureRequestTracker(CaptureCallbackRelay relay) {
        this.relay = relay;
    }

    public void markCaptured() {
        captured = true;
    }
}
