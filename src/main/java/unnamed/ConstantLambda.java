/*
 * Wraps a value fixed at construction as a Function0, so code that expects a supplier can read it.
 * Every call returns the same reference, whatever the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value handed out as a lambda (kind 5: the download's fraction for its progress indicator). */
public final class ConstantLambda implements Function0 {
    public final int kind;
    public final Object value;

    public ConstantLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
