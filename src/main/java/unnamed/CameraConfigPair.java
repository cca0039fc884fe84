/*
 * Value holder that pairs a requested CameraConfig with an effective one as a SessionUpdate, and
 * builds equality, hashing and text from both fields.
 */
package unnamed;

import com.google.ar.core.CameraConfig;

public final class CameraConfigPair extends SessionUpdate {

    public final CameraConfig requested;

    public final CameraConfig effective;

    public CameraConfigPair(CameraConfig requested, CameraConfig effective) {
        this.requested = requested;
        this.effective = effective;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CameraConfigPair)) return false;
        CameraConfigPair other = (CameraConfigPair) object;
        // Both fields are dereferenced, so a null field throws NullPointerException here and in
        // hashCode.
        return this.requested.equals(other.requested)
                && this.effective.equals(other.effective);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(requested) + hash(effective), so swapping the two configs normally
        // changes it.
        int result = this.requested.hashCode() * 31;
        return this.effective.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CameraConfig(requested=" + this.requested + ", effective=" + this.effective + ")";
    }
}
