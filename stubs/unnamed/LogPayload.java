// Stand-in for ML Kit's aggregated log payload: the detection's metadata.
package unnamed;

public class LogPayload {
    public final AuthServiceConfig metadata;

    public LogPayload(AuthServiceConfig metadata) {
        this.metadata = metadata;
    }
}
