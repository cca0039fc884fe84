// Stand-in for Filament's RenderableManager: keeps each renderable's primitives (geometry, material,
// blend order) and bounds; an entity's instance is the entity itself.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class RenderableManager {
    public enum PrimitiveType { TRIANGLES }

    static final class Renderable {
        final MaterialInstance[] materials;
        final VertexBuffer[] vertexBuffers;
        final IndexBuffer[] indexBuffers;
        final int[] blendOrders;
        Box boundingBox;
        boolean castShadows;
        boolean receiveShadows = true;
        boolean culling = true;

        Renderable(int count) {
            materials = new MaterialInstance[count];
            vertexBuffers = new VertexBuffer[count];
            indexBuffers = new IndexBuffer[count];
            blendOrders = new int[count];
        }
    }

    private final Map<Integer, Renderable> renderables = new HashMap<>();

    public boolean hasComponent(int entity) {
        return renderables.containsKey(entity);
    }

    public int getInstance(int entity) {
        return renderables.containsKey(entity) ? entity : 0;
    }

    public void destroy(int entity) {
        renderables.remove(entity);
    }

    public int getPrimitiveCount(int instance) {
        return renderables.get(instance).materials.length;
    }

    public MaterialInstance getMaterialInstanceAt(int instance, int primitiveIndex) {
        return renderables.get(instance).materials[primitiveIndex];
    }

    public void setMaterialInstanceAt(int instance, int primitiveIndex, MaterialInstance material) {
        renderables.get(instance).materials[primitiveIndex] = material;
    }

    public static class Builder {
        private final Renderable renderable;

        public Builder(int count) {
            renderable = new Renderable(count);
        }

        public Builder castShadows(boolean enabled) {
            renderable.castShadows = enabled;
            return this;
        }

        public Builder receiveShadows(boolean enabled) {
            renderable.receiveShadows = enabled;
            return this;
        }

        public Builder culling(boolean enabled) {
            renderable.culling = enabled;
            return this;
        }

        public Builder boundingBox(Box box) {
            renderable.boundingBox = box;
            return this;
        }

        /**
         * The primitive type is ignored here; only the two buffers are kept.
         */
        public Builder geometry(int index, PrimitiveType type, VertexBuffer vertices, IndexBuffer indices) {
            renderable.vertexBuffers[index] = vertices;
            renderable.indexBuffers[index] = indices;
            return this;
        }

        public Builder material(int index, MaterialInstance material) {
            renderable.materials[index] = material;
            return this;
        }

        public Builder blendOrder(int index, int order) {
            renderable.blendOrders[index] = order;
            return this;
        }

        public void build(Engine engine, int entity) {
            engine.getRenderableManager().renderables.put(entity, renderable);
        }
    }
}
