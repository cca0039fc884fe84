/*
 * Returns a PhotoFile's lastModified as a boxed Long for use as a sort key; any other argument
 * fails the cast with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas; 12 is a cached photo's last-modified time, so that the photo
 * seen longest ago sorts first.
 */
public final class PhotoLastModifiedKey implements Function1 {
    public final int kind;

    public PhotoLastModifiedKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((PhotoFile) value).lastModified;
    }
}
