// Stand-in for a CameraX capture session that completes a completer when it closes.
package unnamed;

public class CaptureSession {
    public void complete(FutureCompleter completer) {
        completer.set(null);
    }
}
