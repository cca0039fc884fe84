// Stand-in for Compose's pointer input change: one pointer, and whether it is down.
package unnamed;

public final class TouchChange {
    public final long id;
    public final boolean isActive;

    public TouchChange(long id, boolean isActive) {
        this.id = id;
        this.isActive = isActive;
    }
}
