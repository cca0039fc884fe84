// Stand-in for ML Kit's MlKitException: a failed detection with its error code (14: the model is not there yet).
package unnamed;

public class DetectionException extends Exception {
    public final int errorCode;

    public DetectionException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
