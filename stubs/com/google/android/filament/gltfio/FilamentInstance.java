// Stand-in for gltfio's FilamentInstance: the loaded copy of an asset's entities.
package com.google.android.filament.gltfio;

public class FilamentInstance {
    private final FilamentAsset asset;

    FilamentInstance(FilamentAsset asset) {
        this.asset = asset;
    }

    public FilamentAsset getAsset() {
        return asset;
    }

    public int getRoot() {
        return asset.getRoot();
    }

    public int[] getEntities() {
        return asset.getEntities();
    }
}
