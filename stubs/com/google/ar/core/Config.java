// Stand-in for ARCore's Config: the session settings the app changes.
package com.google.ar.core;

/**
 * Built without a Session, unlike ARCore, whose Config constructor takes the session it will
 * configure.
 */
public class Config {
    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    public enum AugmentedFaceMode { DISABLED, MESH3D }

    public enum SemanticMode { DISABLED, ENABLED }

    public enum FocusMode { FIXED, AUTO }

    private DepthMode depthMode = DepthMode.DISABLED;
    private AugmentedFaceMode augmentedFaceMode = AugmentedFaceMode.DISABLED;
    private SemanticMode semanticMode = SemanticMode.DISABLED;
    private FocusMode focusMode = FocusMode.FIXED;

    Config copy() {
        Config copy = new Config();
        copy.depthMode = depthMode;
        copy.augmentedFaceMode = augmentedFaceMode;
        copy.semanticMode = semanticMode;
        copy.focusMode = focusMode;
        return copy;
    }

    public DepthMode getDepthMode() {
        return depthMode;
    }

    public Config setDepthMode(DepthMode mode) {
        depthMode = mode;
        return this;
    }

    public AugmentedFaceMode getAugmentedFaceMode() {
        return augmentedFaceMode;
    }

    public Config setAugmentedFaceMode(AugmentedFaceMode mode) {
        augmentedFaceMode = mode;
        return this;
    }

    public SemanticMode getSemanticMode() {
        return semanticMode;
    }

    public Config setSemanticMode(SemanticMode mode) {
        semanticMode = mode;
        return this;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public Config setFocusMode(FocusMode mode) {
        focusMode = mode;
        return this;
    }
}
