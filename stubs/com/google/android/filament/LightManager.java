// Stand-in for Filament's LightManager: keeps each light's type, colour, intensity and falloff; an
// entity's instance is the entity itself.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class LightManager {
    public enum Type { DIRECTIONAL, POINT }

    static final class Light {
        Type type;
        float[] color = {1f, 1f, 1f};
        float intensity = 100_000f;
        float falloff = 1f;
        boolean castShadows;
    }

    private final Map<Integer, Light> lights = new HashMap<>();

    public int getInstance(int entity) {
        return lights.containsKey(entity) ? entity : 0;
    }

    public Type getType(int instance) {
        return lights.get(instance).type;
    }

    public float[] getColor(int instance, float[] out) {
        float[] result = out != null ? out : new float[3];
        System.arraycopy(lights.get(instance).color, 0, result, 0, 3);
        return result;
    }

    public float getIntensity(int instance) {
        return lights.get(instance).intensity;
    }

    public float getFalloff(int instance) {
        return lights.get(instance).falloff;
    }

    public static class Builder {
        private final Light light = new Light();

        public Builder(Type type) {
            light.type = type;
        }

        public Builder color(float r, float g, float b) {
            light.color = new float[]{r, g, b};
            return this;
        }

        public Builder intensityCandela(float candela) {
            light.intensity = candela;
            return this;
        }

        public Builder falloff(float radius) {
            light.falloff = radius;
            return this;
        }

        public Builder castShadows(boolean enabled) {
            light.castShadows = enabled;
            return this;
        }

        /**
         * The one Light object is stored itself, so building again or calling setters later
         * changes lights already built; Filament copies the settings into each new component.
         */
        public void build(Engine engine, int entity) {
            engine.getLightManager().lights.put(entity, light);
        }
    }
}
