// Stand-in for Filament's TransformManager: local transforms (column-major 4x4) and parents; here
// every entity has a transform component, and its instance is the entity itself.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();

    public int getInstance(int entity) {
        transforms.computeIfAbsent(entity, e -> new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        return entity;
    }

    public void setTransform(int instance, float[] localTransform) {
        transforms.put(instance, localTransform.clone());
    }

    public float[] getTransform(int instance, float[] out) {
        float[] local = transforms.get(instance);
        float[] result = out != null ? out : new float[16];
        System.arraycopy(local, 0, result, 0, 16);
        return result;
    }

    public void setParent(int instance, int parent) {
        parents.put(instance, parent);
    }

    public int getParent(int instance) {
        return parents.getOrDefault(instance, 0);
    }
}
