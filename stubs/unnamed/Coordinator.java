// Stand-in for Compose ui's NodeCoordinator: the chain's tail node, its parent coordinator, where the
// layout sits in the root and its size, and whether its layer is transparent.
package unnamed;

public class Coordinator {
    public final Node tail = new Node();
    public Coordinator parent;
    // Packed offset of the layout's origin in the root
    public long rootPosition;
    // Packed int width and height
    public long size;
    public boolean transparent;
    public static final DrawDefaults DEFAULTS = new DrawDefaults();
    // The layout node, and what its last draw pass drew into (or that it was skipped, detached)
    public UiNode node;
    public DrawCanvas drawCanvas;
    public DrawLayer drawLayer;
    public boolean drawSkipped;
    public boolean layerInvalidated;

    // A state the draw block read changed: the owner's view draws again
    public void invalidateLayer() {
        layerInvalidated = true;
        if (node != null && node.owner instanceof android.view.View) {
            ((android.view.View) node.owner).invalidate();
        }
    }

    public long positionInRoot(long local) {
        return BoxedOffset.plus(rootPosition, local);
    }

    /**
     * Gives the offset plus the size with no clipping, unlike Compose, whose boundsInRoot clips
     * the box to each ancestor's bounds.
     */
    public BoundsRect boundsInRoot() {
        float x = Float.intBitsToFloat((int) (rootPosition >> 32));
        float y = Float.intBitsToFloat((int) rootPosition);
        return new BoundsRect(x, y, x + (int) (size >> 32), y + (int) size);
    }

    public BoundsRect touchBoundsInRoot() {
        return boundsInRoot();
    }

    // The other's bounds in this coordinator's space
    public BoundsRect localBoundingBoxOf(Coordinator other, boolean clipBounds) {
        // clipBounds is ignored, so the box is never clipped, unlike Compose, where true clips it.
        BoundsRect mine = boundsInRoot();
        BoundsRect theirs = other.boundsInRoot();
        return new BoundsRect(theirs.left - mine.left, theirs.top - mine.top, theirs.right - mine.left, theirs.bottom - mine.top);
    }

    public boolean isTransparent() {
        return transparent || parent != null && parent.isTransparent();
    }
}
