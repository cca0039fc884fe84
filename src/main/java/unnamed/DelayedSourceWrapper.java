package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps each source the delegate resolves with a fixed added delay. Equality and hash cover both
 * the delegate and the delay.
 */
public final class DelayedSourceWrapper implements SourceResolver {
    public final SourceResolver delegate;
    public final long delay;

    /**
     * Constructs a new DelayedSourceWrapper.
     *
     * @param delegate The actual resolver implementation.
     * @param delay Added delay.
     */
    public DelayedSourceWrapper(FiniteAnimationSpec delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }

    @Override
    public final VectorizedAnimationSpec resolve(TwoWayConverter converter) {
        // Resolve the underlying source, then wrap it.
        return new StartDelayVectorizedAnimationSpec(delegate.resolve(converter), delay);
    }

    /**
     * A null argument fails the instanceof check and returns false.
     */
    @Override
    public final boolean equals(Object other) {
        // Type check
        if (!(other instanceof DelayedSourceWrapper)) {
            return false;
        }

        DelayedSourceWrapper that = (DelayedSourceWrapper) other;

        return (that.delay == this.delay) &&
                Intrinsics.areEqual(that.delegate, this.delegate);
    }

    /**
     * delegate must be non-null, since its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        // 1. Hash the first object
        int result = this.delegate.hashCode();

        // 2. Combine with prime and the second object (converted to hash)
        result = (31 * result) + Long.hashCode(this.delay);

        return result;
    }
}
