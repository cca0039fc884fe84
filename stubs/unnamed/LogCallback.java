// Stand-in for ML Kit's aggregated-logging callback: the detector the logged events come from.
package unnamed;

public class LogCallback {
    public final BarcodeDetectorImpl detector;

    public LogCallback(BarcodeDetectorImpl detector) {
        this.detector = detector;
    }
}
