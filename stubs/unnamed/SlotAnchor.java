// Stand-in for Compose's slot-table anchor of a recompose scope: valid while its group exists.
package unnamed;

public final class SlotAnchor {
    public boolean valid = true;

    public boolean isValid() {
        return valid;
    }
}
