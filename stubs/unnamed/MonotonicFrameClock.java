// Stand-in for Compose runtime's MonotonicFrameClock of the context a recomposer is run in.
package unnamed;

/**
 * An empty class, unlike Compose's MonotonicFrameClock, a coroutine context element with
 * withFrameNanos.
 */
public class MonotonicFrameClock {
}
