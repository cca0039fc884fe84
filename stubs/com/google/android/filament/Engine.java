// Stand-in for Filament's Engine: a renderer that draws nothing but keeps its renderables, transforms
// and lights.
package com.google.android.filament;

public class Engine {
    private final RenderableManager renderableManager = new RenderableManager();
    private final TransformManager transformManager = new TransformManager();
    private final LightManager lightManager = new LightManager();

    public static Engine create() {
        return new Engine();
    }

    public RenderableManager getRenderableManager() {
        return renderableManager;
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public LightManager getLightManager() {
        return lightManager;
    }

    public void destroyVertexBuffer(VertexBuffer buffer) {
        buffer.data = null;
    }

    public void destroyIndexBuffer(IndexBuffer buffer) {
        buffer.data = null;
    }

    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    /**
     * These destroy calls do nothing here, unlike Filament, which frees the object.
     */
    public void destroyTexture(Texture texture) {
    }

    public void destroySkybox(Skybox skybox) {
    }

    public void destroyIndirectLight(IndirectLight light) {
    }

    public void destroyRenderer(Renderer renderer) {
    }

    public void destroyScene(Scene scene) {
    }
}
