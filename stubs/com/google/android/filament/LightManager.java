// Stand-in for Filament's LightManager: the kinds of light and a light's builder.
package com.google.android.filament;

public class LightManager {
    // A light's settings as they are built
    public static class Builder {
        public final Type type;
        public float[] color = {1f, 1f, 1f};
        public float intensity;
        public float falloff;

        public Builder(Type type) {
            this.type = type;
        }

        public Builder color(float r, float g, float b) {
            color = new float[] {r, g, b};
            return this;
        }

        public Builder intensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public Builder falloff(float radius) {
            falloff = radius;
            return this;
        }
    }

    public enum Type {
        SUN,
        DIRECTIONAL,
        POINT,
        FOCUSED_SPOT,
        SPOT
    }
}
