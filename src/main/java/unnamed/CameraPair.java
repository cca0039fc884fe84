/*
 * Holds the two camera nodes the viewer renders from, fixed once built.
 */
package unnamed;

/** The VR viewer's two eye cameras; mono uses the left one alone. */
public final class CameraPair {
    public final CameraNode left;
    public final CameraNode right;

    public CameraPair(CameraNode left, CameraNode right) {
        this.left = left;
        this.right = right;
    }
}
