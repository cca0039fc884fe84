// Stand-in for material3's ListItemDefaults.colors(containerColor).
package unnamed;

public final class ItemColors {
    private ItemColors() {
    }

    /**
     * Only the container color is kept, while material3 also sets the headline, icon and other
     * content colors.
     */
    public static ItemColorSet colors(long containerColor, Composer composer) {
        return new ItemColorSet(containerColor);
    }
}
