/*
 * An immutable chat event for a failed photo, holding a required id and an optional message.
 * Equality and hashing both use the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFailure implements ChatEvent {
    public final String photoId;
    public final String message;

    public PhotoFailure(String photoId, String message) {
        // A null photoId fails here. The message is not checked and may be null.
        photoId.getClass();
        this.photoId = photoId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoFailure)) {
            return false;
        } else {
            PhotoFailure failure = (PhotoFailure) other;
            if (!Intrinsics.areEqual(this.photoId, failure.photoId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, failure.message);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null message counts as 0, so PhotoFailure("p", null) hashes to "p".hashCode() * 31.
        // This agrees with equals, which treats two null messages as equal.
        return this.photoId.hashCode() * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "PhotoFailed(id=" + this.photoId + ", message=" + this.message + ")";
    }
}
