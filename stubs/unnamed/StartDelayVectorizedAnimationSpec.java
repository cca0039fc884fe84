// Stand-in for Compose animation-core's StartDelayVectorizedAnimationSpec: a vectorized spec started
// after a delay.
package unnamed;

public final class StartDelayVectorizedAnimationSpec implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec source;
    public final long delay;

    public StartDelayVectorizedAnimationSpec(VectorizedAnimationSpec source, long delay) {
        this.source = source;
        this.delay = delay;
    }
}
