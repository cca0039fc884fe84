/*
 * Wraps a Throwable as a failure value whose equality, hash code and text all come from that
 * Throwable.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    /**
     * getClass throws NullPointerException for a null Throwable, so exception is never null, which
     * hashCode relies on.
     */
    public FailureResult(Throwable th) {
        th.getClass();
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FailureResult) {
            Throwable other = ((FailureResult) obj).exception;
            if (Intrinsics.areEqual(this.exception, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
