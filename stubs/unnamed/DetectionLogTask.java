// Stand-in for ML Kit's detection log event: what one detection found and how long it took.
package unnamed;

public class DetectionLogTask {
    public final long durationMillis;
    public final DetectionStatus status;
    public final ArrayBuilder formats;
    public final ArrayBuilder types;

    public DetectionLogTask(BarcodeDetectorImpl detector, long durationMillis, DetectionStatus status, ArrayBuilder formats,
                            ArrayBuilder types, InputImage image) {
        this.durationMillis = durationMillis;
        this.status = status;
        this.formats = formats;
        this.types = types;
    }

}
