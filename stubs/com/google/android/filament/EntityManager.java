// Stand-in for Filament's EntityManager: entities are ints, 0 is none.
package com.google.android.filament;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private int next = 1;

    public static EntityManager get() {
        return INSTANCE;
    }

    public synchronized int create() {
        return next++;
    }

    /**
     * Ignored here, unlike Filament, which destroys the entity.
     */
    public void destroy(int entity) {
    }
}
