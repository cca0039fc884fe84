// Stand-in for Filament's Scene: the entities added to it.
package com.google.android.filament;

import java.util.ArrayList;

public class Scene {
    public final ArrayList<Integer> entities = new ArrayList<>();

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void removeEntity(int entity) {
        entities.remove((Integer) entity);
    }
}
