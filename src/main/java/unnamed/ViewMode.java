/*
 * Each mode carries a short label, 3D, AR or VR, held in the final label field.
 */
package unnamed;

/** How a design is looked at: as a 3D model, placed in the room with AR, or walked through in VR. */
public enum ViewMode {
    OBJECT_3D("3D"),
    AR("AR"),
    VR_WALKTHROUGH("VR");

    public final String label;

    ViewMode(String label) {
        this.label = label;
    }
}
