/*
 * A SessionFailure that wraps a MissingGlContextException. Equality, hash and string form are all
 * derived from the wrapped exception alone.
 */
package unnamed;

import com.google.ar.core.exceptions.MissingGlContextException;

import kotlin.jvm.internal.Intrinsics;

public final class MissingGlContext extends SessionFailure {

    public final MissingGlContextException cause;

    public MissingGlContext(MissingGlContextException cause) {
        super();
        // A null cause throws NullPointerException here, before the field is assigned.
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MissingGlContext)) {
            return false;
        }


        if (!Intrinsics.areEqual(this.cause, ((MissingGlContext) o).cause)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingGlContext(cause=" + this.cause + ')';
    }
}
