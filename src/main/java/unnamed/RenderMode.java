/*
 * Ordinal grows as quality drops: HIGH is 0 and PERFORMANCE is 2.
 */
package unnamed;

/** The VR viewer's quality presets, from the richest to the lightest. */
public enum RenderMode {
    HIGH,
    BALANCED,
    PERFORMANCE
}
