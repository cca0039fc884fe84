// Stand-in for Filament's View: its render quality, dynamic resolution, anti-aliasing, ambient occlusion,
// bloom and shadow settings and its viewport (kept, nothing is drawn).
package com.google.android.filament;

public class View {
    public enum QualityLevel {
        LOW,
        MEDIUM,
        HIGH,
        ULTRA
    }

    public enum AntiAliasing {
        NONE,
        FXAA
    }

    public static class RenderQuality {
        public QualityLevel hdrColorBuffer = QualityLevel.HIGH;
    }

    public static class DynamicResolutionOptions {
        public boolean enabled;
        public boolean homogeneousScaling;
        public QualityLevel quality = QualityLevel.LOW;
    }

    public static class MultiSampleAntiAliasingOptions {
        public boolean enabled;
        public int sampleCount = 4;
    }

    public static class AmbientOcclusionOptions {
        public boolean enabled;
        public QualityLevel upsampling = QualityLevel.LOW;
        public QualityLevel quality = QualityLevel.LOW;
    }

    public static class BloomOptions {
        public boolean enabled;
        public float strength = 0.1f;
    }

    private RenderQuality renderQuality = new RenderQuality();
    private DynamicResolutionOptions dynamicResolutionOptions = new DynamicResolutionOptions();
    private MultiSampleAntiAliasingOptions multiSampleAntiAliasingOptions = new MultiSampleAntiAliasingOptions();
    private AmbientOcclusionOptions ambientOcclusionOptions = new AmbientOcclusionOptions();
    private BloomOptions bloomOptions = new BloomOptions();
    /**
     * Starts at NONE here, while Filament's views start with FXAA.
     */
    private AntiAliasing antiAliasing = AntiAliasing.NONE;
    private boolean shadowingEnabled = true;

    public RenderQuality getRenderQuality() {
        return renderQuality;
    }

    public void setRenderQuality(RenderQuality renderQuality) {
        this.renderQuality = renderQuality;
    }

    public DynamicResolutionOptions getDynamicResolutionOptions() {
        return dynamicResolutionOptions;
    }

    public void setDynamicResolutionOptions(DynamicResolutionOptions options) {
        dynamicResolutionOptions = options;
    }

    public MultiSampleAntiAliasingOptions getMultiSampleAntiAliasingOptions() {
        return multiSampleAntiAliasingOptions;
    }

    public void setMultiSampleAntiAliasingOptions(MultiSampleAntiAliasingOptions options) {
        multiSampleAntiAliasingOptions = options;
    }

    public AmbientOcclusionOptions getAmbientOcclusionOptions() {
        return ambientOcclusionOptions;
    }

    public void setAmbientOcclusionOptions(AmbientOcclusionOptions options) {
        ambientOcclusionOptions = options;
    }

    public BloomOptions getBloomOptions() {
        return bloomOptions;
    }

    public void setBloomOptions(BloomOptions options) {
        bloomOptions = options;
    }

    public AntiAliasing getAntiAliasing() {
        return antiAliasing;
    }

    public void setAntiAliasing(AntiAliasing antiAliasing) {
        this.antiAliasing = antiAliasing;
    }

    public boolean isShadowingEnabled() {
        return shadowingEnabled;
    }

    public void setShadowingEnabled(boolean enabled) {
        shadowingEnabled = enabled;
    }

    public Scene scene;
    public int camera;
    public int viewportWidth;
    public int viewportHeight;

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    /**
     * An int entity here; Filament's setCamera takes a Camera object.
     */
    public void setCamera(int camera) {
        this.camera = camera;
    }

    /**
     * Takes width and height only, where Filament's setViewport takes a Viewport with its left and
     * bottom too.
     */
    public void setViewport(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }
}
