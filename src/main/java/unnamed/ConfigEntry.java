package unnamed;

/**
 * Immutable record of a modifier, its enabled flag and its index.
 */
public final class ConfigEntry {

    public final PlaceableModifier config;
    public final boolean enabled;
    public final int index;

    public ConfigEntry(PlaceableModifier config, boolean enabled, int index) {
        this.index = index;
        this.config = config;
        this.enabled = enabled;
    }
}
