// Stand-in for SceneView's ARSessionFailure.Unexpected: any other exception from an AR session.
package unnamed;

public final class UnexpectedArError extends SessionFailure {
    public final Exception cause;

    public UnexpectedArError(Exception cause) {
        this.cause = cause;
    }
}
