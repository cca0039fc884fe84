/*
 * CancellationException that replaces the captured stack with a preset array chosen by variant: 0
 * and 1 each have their own array, and any other value uses the fallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellation extends CancellationException {
    public final int variant;

    public StacklessCancellation(String str, int variant) {
        super(str);
        this.variant = variant;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this method before variant is set, so that first call
        // always sees 0.
        switch (this.variant) {
            case 0:
                setStackTrace(PrimaryStackTrace.ELEMENTS);
                return this;
            case 1:
                setStackTrace(SecondaryStackTrace.ELEMENTS);
                return this;

        }
        setStackTrace(FallbackStackTrace.ELEMENTS);
        return this;
    }
}
