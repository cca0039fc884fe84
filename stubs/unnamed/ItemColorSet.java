// Stand-in for material3's ListItemColors.
package unnamed;

public final class ItemColorSet {
    public final long containerColor;

    public ItemColorSet(long containerColor) {
        this.containerColor = containerColor;
    }
}
