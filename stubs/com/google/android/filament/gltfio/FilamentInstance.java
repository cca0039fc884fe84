// Stand-in for gltfio's FilamentInstance: one instance of a loaded model, with its root entity.
package com.google.android.filament.gltfio;

public class FilamentInstance {
    public final int root;

    public FilamentInstance(int root) {
        this.root = root;
    }

    public int getRoot() {
        return root;
    }
}
