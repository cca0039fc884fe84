/*
 * Holds one mutable scale factor, starting at 1, which means unscaled.
 */
package unnamed;

/** The scale a pinch has given the placed design (1 to 4). */
public final class ScaleGestureState {
    public float scale = 1f;
}
