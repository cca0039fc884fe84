/*
 * Seven constants, WELCOME first and READY last, so their ordinals run from 0 to 6.
 */
package unnamed;

/** The stages of the onboarding tour, each with its own art. */
public enum TourStage {
    WELCOME,
    SCAN_QR,
    FIND_SURFACE,
    GESTURES,
    SWITCH_MODES,
    RECENTS,
    READY
}
