// Stand-in for Filament's Scene: the set of entities that would be drawn.
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void removeEntity(int entity) {
        entities.remove(entity);
    }

    public boolean hasEntity(int entity) {
        return entities.contains(entity);
    }

    public int getEntityCount() {
        return entities.size();
    }
}
