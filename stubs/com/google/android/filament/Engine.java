// Stand-in for Filament's Engine: draws nothing; the objects made with it are kept until destroyed.
package com.google.android.filament;

public class Engine {
    public boolean destroyed;

    public static Engine create() {
        return new Engine();
    }

    public void destroy() {
        destroyed = true;
    }
}
