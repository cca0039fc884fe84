// Stand-in for Filament's MaterialInstance (no shading here: it is known by its name).
package com.google.android.filament;

public class MaterialInstance {
    private final String name;

    public MaterialInstance(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
