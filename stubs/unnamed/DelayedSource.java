// Stand-in for Compose animation-core's StartDelayVectorizedAnimationSpec: a vectorized spec started
// after a delay.
package unnamed;

public final class DelayedSource implements ResolvedSource {
    public final ResolvedSource source;
    public final long delay;

    public DelayedSource(ResolvedSource source, long delay) {
        this.source = source;
        this.delay = delay;
    }
}
