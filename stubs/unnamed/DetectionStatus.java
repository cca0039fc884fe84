// Stand-in for ML Kit's logged detection status.
package unnamed;

public enum DetectionStatus {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int code;

    DetectionStatus(int code) {
        this.code = code;
    }
}
