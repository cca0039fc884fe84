package unnamed;

/**
 * Immutable record of a PlaceableModifier, an enabled flag and an int index; the constructor only
 * assigns the fields.
 */
public final class ConfigEntry {

    public final PlaceableModifier modifier;
    public final boolean enabled;
    public final int index;

    public ConfigEntry(PlaceableModifier modifier, boolean enabled, int index) {
        this.index = index;
        this.modifier = modifier;
        this.enabled = enabled;
    }
}
