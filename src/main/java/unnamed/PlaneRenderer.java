/*
 * Builds and updates a Filament renderable that draws one ARCore plane as its polygon outline plus
 * an inner ring pulled toward the center. updatePolygon reads the plane's pose and boundary, fills
 * the vertex and index buffers, and calls updateMaterials to build or refresh the renderable. It
 * then adds the entity to the scene, while any failed check removes it instead. The entityAdded
 * flag keeps scene membership in step across calls. destroy releases the renderable, the buffers
 * and the entity, so it must be the last call.
 */
package unnamed;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Scene;
import com.google.android.filament.TransformManager;
import com.google.android.filament.VertexBuffer;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;

import io.github.sceneview.collision.Matrix;
import io.github.sceneview.collision.TransformProvider;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PlaneRenderer implements TransformProvider {
    public final Engine engine;

    public final Scene scene;

    public final Plane plane;

    /**
     * The plane's center pose as a matrix. updatePolygon refreshes it in place, and
     * getTransformationMatrix returns the same object.
     */
    public final Matrix transformMatrix;
    public boolean enabled;
    public final int entity;
    /**
     * True while the entity is in the scene; it prevents adding or removing the entity twice.
     */
    public boolean entityAdded;
    public MaterialInstance firstMaterial;
    /**
     * These flags, with their materials, decide which materials are drawn. With neither flag set
     * the plane is hidden.
     */
    public boolean useFirstMaterial;
    public MaterialInstance secondMaterial;
    public boolean useSecondMaterial;

    public final VertexBuffer vertexBuffer;

    public final IndexBuffer indexBuffer;

    public final ByteBuffer vertexData;

    public final ByteBuffer indexData;

    /**
     * Number of primitives in the built renderable, 0 when none exists. It decides whether
     * updateMaterials rebuilds the renderable or only swaps materials.
     */
    public int renderableCount;

    /**
     * Reused list of the materials to draw: the first material, then the second.
     */
    public final ArrayList<MaterialInstance> activeMaterials;
    /**
     * Cached TransformManager instance for the entity; 0 means it has not been looked up yet.
     */
    public int transformInstance;

    public PlaneRenderer(Engine engine, Scene scene, Plane plane) {
        this.engine = engine;
        this.scene = scene;
        this.plane = plane;
        this.transformMatrix = new Matrix();
        this.enabled = true;
        this.entity = EntityManager.get().create();
        // Room for 256 vertices of three floats (12 bytes each), which is 128 polygon points
        // across the two rings.
        VertexBuffer build = (new VertexBuffer.Builder())
                .vertexCount(256)
                .bufferCount(1)
                .attribute(VertexBuffer.VertexAttribute.POSITION, 0, VertexBuffer.AttributeType.FLOAT3, 0, 12)
                .build(engine);
        this.vertexBuffer = build;
        // 1146 32-bit indices. With n points the geometry needs (n-2)*3 fan indices plus n*6 band
        // indices, and n = 128 gives 378 + 768 = 1146.
        IndexBuffer build2 = (new IndexBuffer.Builder())
                .indexCount(1146)
                .bufferType(IndexBuffer.Builder.IndexType.UINT)
                .build(engine);
        this.indexBuffer = build2;
        // 3072 bytes is 256 vertices at 12 bytes each, and 4584 bytes is 1146 indices at 4 bytes
        // each. Both buffers are direct and in native order so they can be handed to the engine.
        ByteBuffer order = ByteBuffer.allocateDirect(3072).order(ByteOrder.nativeOrder());
        this.vertexData = order;
        ByteBuffer order2 = ByteBuffer.allocateDirect(4584).order(ByteOrder.nativeOrder());
        this.indexData = order2;
        this.activeMaterials = new ArrayList<>(2);
    }

    /**
     * Takes the entity out of the scene and destroys its renderable only if one was built. It then
     * frees both buffers and the entity itself.
     */
    public final void destroy() {
        removeFromScene();
        if (this.renderableCount > 0) {
            this.engine.getRenderableManager().destroy(this.entity);
        }
        EngineResources.destroyVertexBuffer(this.engine, this.vertexBuffer);
        EngineResources.destroyIndexBuffer(this.engine, this.indexBuffer);
        EntityManager.get().destroy(this.entity);
    }

    public final void removeFromScene() {
        if (this.entityAdded) {
            this.scene.removeEntity(this.entity);
            this.entityAdded = false;
        }
    }

    public final void updatePolygon() {
        int vertexCount;
        float scale;
        // The plane is hidden when disabled or when no material flag is set.
        if (!this.enabled || !(this.useFirstMaterial || this.useSecondMaterial)) {
            removeFromScene();
            return;
        }
        // Only planes that are currently tracked are drawn; all others are taken out of the scene.
        if (this.plane.getTrackingState() != TrackingState.TRACKING) {
            removeFromScene();
            return;
        }
        this.plane.getCenterPose().toMatrix(this.transformMatrix.getData(), 0);
        FloatBuffer polygon = this.plane.getPolygon();
        if (polygon != null) {
            ((Buffer) polygon).rewind();
            // The polygon holds x,z pairs, so the point count is half the float count: 8 floats
            // give 4 points.
            vertexCount = polygon.limit() / 2;
        } else {
            vertexCount = 0;
        }
        if (vertexCount == 0) {
            removeFromScene();
            return;
        }
        // With n points there are n-2 fan triangles on the inner ring and two triangles per edge
        // of the band. For n = 4 that is 2*3 + 4*6 = 30 indices.
        int innerTriangleCount = vertexCount - 2;
        int indexCount = (innerTriangleCount * 3) + (vertexCount * 6);
        // The buffers hold at most 256 vertices and 1146 indices
        if (vertexCount * 2 > 256 || indexCount > 1146) {
            removeFromScene();
            return;
        }
        ByteBuffer vertexBytes = this.vertexData;
        ((Buffer) vertexBytes).clear();
        // Each point becomes an (x, y, z) vertex with the plane's z in the z slot. Outer-ring
        // vertices get y = 0 and inner-ring vertices get y = 1.
        FloatBuffer asFloatBuffer = vertexBytes.asFloatBuffer();
        ((Buffer) polygon).rewind();
        // Outer ring: the polygon itself
        while (polygon.hasRemaining()) {
            float x = polygon.get();
            float z = polygon.get();
            asFloatBuffer.put(x);
            asFloatBuffer.put(0.0f);
            asFloatBuffer.put(z);
        }
        ((Buffer) polygon).rewind();
        // Inner ring: the polygon scaled towards its center
        while (polygon.hasRemaining()) {
            float x = polygon.get();
            float z = polygon.get();
            // Inner points move 0.2 toward the center, but by at most 20 percent. At distance 2
            // the scale is 1 - 0.1 = 0.9, and at distance 0.5 the cap gives 0.8. A point at the
            // center uses 0.8 directly to avoid dividing by zero.
            float hypot = (float) Math.hypot(x, z);
            if (hypot == 0.0f) {
                scale = 0.8f;
            } else {
                scale = 1.0f - Math.min(0.2f / hypot, 0.2f);
            }
            asFloatBuffer.put(x * scale);
            asFloatBuffer.put(1.0f);
            asFloatBuffer.put(z * scale);
        }
        ((Buffer) vertexBytes).rewind();
        // vertexCount * 24 bytes covers both rings: two vertices per point at 12 bytes each.
        this.vertexBuffer.setBufferAt(this.engine, 0, this.vertexData, 0, vertexCount * 24);
        ByteBuffer indexBytes = this.indexData;
        ((Buffer) indexBytes).clear();
        IntBuffer asIntBuffer = indexBytes.asIntBuffer();
        // Triangle fan over the inner ring
        for (int triangle = 0; triangle < innerTriangleCount; triangle++) {
            // Fan triangles all share the first inner vertex, index vertexCount. For n = 4 they
            // are (4,5,6) and (4,6,7).
            asIntBuffer.put(vertexCount);
            asIntBuffer.put(vertexCount + triangle + 1);
            asIntBuffer.put(vertexCount + triangle + 2);
        }
        // Quads between the outer and inner ring
        int current = 0;
        while (current < vertexCount) {
            int next = current + 1;
            // Wraps the last edge back to point 0, so for n = 4 the final quad joins outer 3 and 0
            // with inner 7 and 4.
            int wrapped = next % vertexCount;
            int inner = vertexCount + current;
            // Each edge emits two triangles: outer current, outer next, inner current; then inner
            // current, outer next, inner next.
            asIntBuffer.put(current);
            asIntBuffer.put(wrapped);
            asIntBuffer.put(inner);
            asIntBuffer.put(inner);
            asIntBuffer.put(wrapped);
            asIntBuffer.put(vertexCount + wrapped);
            current = next;
        }
        ((Buffer) indexBytes).rewind();
        // Uploads only the indices written, at 4 bytes each.
        this.indexBuffer.setBuffer(this.engine, indexBytes, 0, indexCount * 4);
        // Materials and the transform are set before the entity is added, so it enters the scene
        // ready to draw.
        updateMaterials();
        if (!this.entityAdded) {
            this.scene.addEntity(this.entity);
            this.entityAdded = true;
        }
    }

    /**
     * Collects the enabled non-null materials and hides the plane if there are none. If their
     * count differs from the built primitive count, the renderable is destroyed and rebuilt with
     * one primitive per material; otherwise the materials are reassigned in place. The plane's
     * transform is applied last in either case.
     */
    public final void updateMaterials() {
        boolean useFirst = this.useFirstMaterial;
        MaterialInstance materialInstance = this.firstMaterial;
        boolean useSecond = this.useSecondMaterial;
        MaterialInstance materialInstance2 = this.secondMaterial;
        ArrayList<MaterialInstance> tempMaterialsList = this.activeMaterials;
        tempMaterialsList.clear();
        if (useFirst && materialInstance != null) {
            tempMaterialsList.add(materialInstance);
        }
        if (useSecond && materialInstance2 != null) {
            tempMaterialsList.add(materialInstance2);
        }
        if (tempMaterialsList.isEmpty()) {
            removeFromScene();
            return;
        }
        Engine engine = this.engine;
        RenderableManager renderableManager = engine.getRenderableManager();
        int count = this.renderableCount;
        if (count != tempMaterialsList.size()) {
            if (count > 0) {
                renderableManager.destroy(this.entity);
            }
            // Every primitive shares the same geometry and is ordered for blending by its index.
            // Culling is turned off, so the fixed 10 x 0.01 x 10 bounding box does not hide the
            // plane.
            RenderableManager.Builder builder = new RenderableManager.Builder(tempMaterialsList.size())
                    .castShadows(false)
                    .receiveShadows(true)
                    .culling(false)
                    .boundingBox(new Box(0.0f, 0.0f, 0.0f, 10.0f, 0.01f, 10.0f));
            int index = 0;
            for (MaterialInstance mat : tempMaterialsList) {
                int nextIndex = index + 1;
                // This check only fires if the index counter overflows past the integer range.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                builder.geometry(index, RenderableManager.PrimitiveType.TRIANGLES, this.vertexBuffer, this.indexBuffer);
                builder.material(index, mat);
                builder.blendOrder(index, index);
                index = nextIndex;
            }
            builder.build(engine, this.entity);
            this.renderableCount = tempMaterialsList.size();
        } else {
            // When the count is unchanged, the existing renderable is kept and each material is
            // set on the primitive at its index, which avoids a rebuild.
            int instance = renderableManager.getInstance(this.entity);
            int index = 0;
            for (MaterialInstance mat : tempMaterialsList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                renderableManager.setMaterialInstanceAt(instance, index, mat);
                index = nextIndex;
            }
        }
        TransformManager transformManager = engine.getTransformManager();
        // The transform instance is looked up once and then reused.
        if (this.transformInstance == 0) {
            this.transformInstance = transformManager.getInstance(this.entity);
        }
        transformManager.setTransform(this.transformInstance, this.transformMatrix.getData());
    }

    @Override // io.github.sceneview.collision.TransformProvider
    public final Matrix getTransformationMatrix() {
        return this.transformMatrix;
    }
}
