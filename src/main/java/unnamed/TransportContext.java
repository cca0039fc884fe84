/*
 * A value object pairing a backend name and a priority with an optional byte payload. The payload
 * is compared and hashed by its contents rather than by array identity.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] payload;
    public final Priority priority;

    public TransportContext(String backendName, byte[] payload, Priority priority) {
        this.backendName = backendName;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof TransportContext && this.backendName.equals(((TransportContext)other).backendName) && Arrays.equals(this.payload, ((TransportContext)other).payload) && this.priority.equals(((TransportContext)other).priority)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as the other value classes; Arrays.hashCode gives 0 for a
        // null payload.
        return this.priority.hashCode() ^ ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.payload)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TransportContext(");
        builder.append(this.backendName);
        builder.append(", ");
        builder.append(this.priority);
        builder.append(", ");
        byte[] payload = this.payload;
        String encoded;
        // A null payload prints as an empty string, and any other payload is printed
        // Base64-encoded.
        if(payload == null) {
            encoded = "";
        } else {
            encoded = Base64.encodeToString(payload, 2);
        }

        return Errors.concatString(builder, encoded, ")");
    }

}
