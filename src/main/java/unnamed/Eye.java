/*
 * Two constants that select which eye's offset EyeTransform applies.
 */
package unnamed;

/** One eye of the stereo view. */
public enum Eye {
    LEFT,
    RIGHT
}
