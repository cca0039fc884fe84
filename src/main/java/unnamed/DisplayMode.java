/*
 * Held in DebugState.displayMode, which starts at MONO and is set by the overlay's option rows 2
 * and 3.
 */
package unnamed;

/** How the VR viewer draws: one view, or side-by-side views for a headset. */
public enum DisplayMode {
    MONO,
    SIDE_BY_SIDE_STEREO
}
