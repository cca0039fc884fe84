/*
 * Holds one light of a saved design as an immutable value: every field is final and set only by
 * the constructor, so changing a light means building a new instance.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float3;

/** A light stored with a design: its id, name, position, colour, intensity and range. */
public final class LightSettings {
    public final String id;
    public final String name;
    public final Float3 position;
    public final Float3 color;
    public final float intensity;
    public final float range;

    public LightSettings(String id, String name, Float3 position, Float3 color, float intensity, float range) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.color = color;
        this.intensity = intensity;
        this.range = range;
    }
}
