// Stand-in for Compose's InfiniteTransition as its frame loop sees it: when it started, and the play time
// of each frame.
package unnamed;

public abstract class FrameListener {
    public long startTimeNanos = Long.MIN_VALUE;

    public abstract void onFrame(long playTimeNanos);
}
