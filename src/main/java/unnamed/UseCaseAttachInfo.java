/*
 * Groups the configs, stream spec and capture types fixed at construction with attached and active
 * flags that start false and are set through the public fields; toString reports all six.
 */
package unnamed;

import java.util.List;

/** Attachment info of a use case: its configs, stream spec, capture types and state flags. */
public final class UseCaseAttachInfo {
    public final SessionConfig sessionConfig;
    public final UseCaseConfig useCaseConfig;
    public final StreamSpec streamSpec;
    public final List captureTypes;
    /**
     * Nothing here links the two flags, so active can be true while attached is false.
     */
    public boolean attached = false;
    public boolean active = false;

    public UseCaseAttachInfo(
            SessionConfig sessionConfig,
            UseCaseConfig useCaseConfig,
            StreamSpec streamSpec,
            List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        // The caller's list is stored as given, so later changes to it show through.
        this.captureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        return "UseCaseAttachInfo{mSessionConfig="
                + sessionConfig
                + ", mUseCaseConfig="
                + useCaseConfig
                + ", mStreamSpec="
                + streamSpec
                + ", mCaptureTypes="
                + captureTypes
                + ", mAttached="
                + attached
                + ", mActive="
                + active
                + "}";
    }
}
