/*
 * Failure value carrying a required message; equality, hash and the "Failed(message=...)" text all
 * come from that message alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements OperationResult {
    public final String message;

    public FailedResult(String message) {
        // getClass() on a null message throws NullPointerException, so no instance holds null.
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((FailedResult) obj).message);
    }

    @Override
    public String toString() {
        return HashUtils.describe("Failed(message=", this.message, ")");
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
}
