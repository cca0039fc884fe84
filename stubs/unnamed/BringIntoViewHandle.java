// Stand-in for Compose foundation's BringIntoViewRequester: asks its parents to show bounds; the stand-in
// has no scrolling parents and keeps the bounds last asked for.
package unnamed;

import kotlin.Unit;

public class BringIntoViewHandle {
    public BoundsRect requested;

    // The continuation is typed Object: Kotlin callers pass theirs (a Continuation would make it suspend).
    public Object bringIntoView(BoundsRect bounds, Object continuation) {
        requested = bounds;
        return Unit.INSTANCE;
    }
}
