// Stand-in for gltfio's FilamentAsset: reads a binary glTF's JSON chunk into entities with the nodes'
// names, extras and local transforms, and the bounds of the meshes' positions.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.TransformManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class FilamentAsset {
    private final Engine engine;
    private final int root;
    private final int[] entities;
    private final JSONObject[] nodes;
    private final JSONObject gltf;
    private final FilamentInstance instance;
    private final float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
    private final float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};

    /** Reads a .glb: a 12-byte header ("glTF", version 2, length), then the JSON chunk first. */
    public FilamentAsset(Engine engine, Buffer buffer) {
        // Only the JSON chunk is read and the binary chunk after it is ignored, so no vertex data,
        // materials or textures are loaded and the entities get transform components only.
        // gltfio's AssetLoader also builds renderables and is the only way it creates an asset.
        this.engine = engine;
        ByteBuffer bytes = ((ByteBuffer) buffer).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        bytes.position(0);
        if (bytes.remaining() < 20 || bytes.getInt() != 0x46546C67 || bytes.getInt() != 2) {
            throw new IllegalArgumentException("Not a binary glTF 2.0 file");
        }
        bytes.getInt();
        int jsonLength = bytes.getInt();
        if (bytes.getInt() != 0x4E4F534A || jsonLength > bytes.remaining()) {
            throw new IllegalArgumentException("The first chunk of a binary glTF must be its JSON");
        }
        byte[] json = new byte[jsonLength];
        bytes.get(json);
        try {
            gltf = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed glTF JSON", e);
        }
        JSONArray nodeList = gltf.optJSONArray("nodes");
        int count = nodeList != null ? nodeList.length() : 0;
        nodes = new JSONObject[count];
        entities = new int[count];
        EntityManager entityManager = EntityManager.get();
        TransformManager transforms = engine.getTransformManager();
        root = entityManager.create();
        transforms.getInstance(root);
        for (int i = 0; i < count; i++) {
            nodes[i] = nodeList.optJSONObject(i);
            entities[i] = entityManager.create();
            transforms.setTransform(transforms.getInstance(entities[i]), localMatrix(nodes[i]));
        }
        JSONArray scenes = gltf.optJSONArray("scenes");
        JSONObject scene = scenes != null ? scenes.optJSONObject(gltf.optInt("scene", 0)) : null;
        JSONArray top = scene != null ? scene.optJSONArray("nodes") : null;
        for (int i = 0; top != null && i < top.length(); i++) {
            attach(top.optInt(i), root, identity());
        }
        instance = new FilamentInstance(this);
    }

    private void attach(int node, int parent, float[] parentWorld) {
        TransformManager transforms = engine.getTransformManager();
        transforms.setParent(entities[node], parent);
        float[] world = multiply(parentWorld, localMatrix(nodes[node]));
        if (nodes[node].has("mesh")) {
            addMeshBounds(nodes[node].optInt("mesh"), world);
        }
        JSONArray children = nodes[node].optJSONArray("children");
        for (int i = 0; children != null && i < children.length(); i++) {
            attach(children.optInt(i), entities[node], world);
        }
    }

    private void addMeshBounds(int mesh, float[] world) {
        JSONArray primitives = gltf.optJSONArray("meshes").optJSONObject(mesh).optJSONArray("primitives");
        for (int p = 0; primitives != null && p < primitives.length(); p++) {
            JSONObject attributes = primitives.optJSONObject(p).optJSONObject("attributes");
            if (attributes == null || !attributes.has("POSITION")) {
                continue;
            }
            JSONObject accessor = gltf.optJSONArray("accessors").optJSONObject(attributes.optInt("POSITION"));
            JSONArray lo = accessor.optJSONArray("min"), hi = accessor.optJSONArray("max");
            for (int corner = 0; lo != null && hi != null && corner < 8; corner++) {
                float x = (float) ((corner & 1) == 0 ? lo : hi).optDouble(0);
                float y = (float) ((corner & 2) == 0 ? lo : hi).optDouble(1);
                float z = (float) ((corner & 4) == 0 ? lo : hi).optDouble(2);
                for (int axis = 0; axis < 3; axis++) {
                    float v = world[axis] * x + world[4 + axis] * y + world[8 + axis] * z + world[12 + axis];
                    min[axis] = Math.min(min[axis], v);
                    max[axis] = Math.max(max[axis], v);
                }
            }
        }
    }

    private static float[] identity() {
        return new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }

    private static float[] localMatrix(JSONObject node) {
        JSONArray matrix = node.optJSONArray("matrix");
        if (matrix != null) {
            float[] m = new float[16];
            for (int i = 0; i < 16; i++) {
                m[i] = (float) matrix.optDouble(i);
            }
            return m;
        }
        JSONArray t = node.optJSONArray("translation"), r = node.optJSONArray("rotation"), s = node.optJSONArray("scale");
        float x = r != null ? (float) r.optDouble(0) : 0f, y = r != null ? (float) r.optDouble(1) : 0f;
        float z = r != null ? (float) r.optDouble(2) : 0f, w = r != null ? (float) r.optDouble(3) : 1f;
        float sx = s != null ? (float) s.optDouble(0) : 1f, sy = s != null ? (float) s.optDouble(1) : 1f;
        float sz = s != null ? (float) s.optDouble(2) : 1f;
        return new float[]{
                (1 - 2 * (y * y + z * z)) * sx, 2 * (x * y + z * w) * sx, 2 * (x * z - y * w) * sx, 0,
                2 * (x * y - z * w) * sy, (1 - 2 * (x * x + z * z)) * sy, 2 * (y * z + x * w) * sy, 0,
                2 * (x * z + y * w) * sz, 2 * (y * z - x * w) * sz, (1 - 2 * (x * x + y * y)) * sz, 0,
                t != null ? (float) t.optDouble(0) : 0f, t != null ? (float) t.optDouble(1) : 0f,
                t != null ? (float) t.optDouble(2) : 0f, 1};
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] m = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                for (int k = 0; k < 4; k++) {
                    m[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
                }
            }
        }
        return m;
    }

    public Engine getEngine() {
        return engine;
    }

    public FilamentInstance getInstance() {
        return instance;
    }

    public int getRoot() {
        return root;
    }

    public int[] getEntities() {
        return entities.clone();
    }

    public int getFirstEntityByName(String name) {
        for (int i = 0; i < nodes.length; i++) {
            if (name.equals(nodes[i].optString("name", null))) {
                return entities[i];
            }
        }
        return 0;
    }

    public String getName(int entity) {
        int node = nodeOf(entity);
        return node >= 0 ? nodes[node].optString("name", null) : null;
    }

    /** The node's extras as JSON text; for the root, the default scene's extras. */
    public String getExtras(int entity) {
        JSONObject extras;
        if (entity == root) {
            JSONArray scenes = gltf.optJSONArray("scenes");
            JSONObject scene = scenes != null ? scenes.optJSONObject(gltf.optInt("scene", 0)) : null;
            extras = scene != null ? scene.optJSONObject("extras") : null;
        } else {
            int node = nodeOf(entity);
            extras = node >= 0 ? nodes[node].optJSONObject("extras") : null;
        }
        return extras != null ? extras.toString() : null;
    }

    public Box getBoundingBox() {
        if (min[0] > max[0]) {
            return new Box(0f, 0f, 0f, 0f, 0f, 0f);
        }
        return new Box((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2,
                (max[0] - min[0]) / 2, (max[1] - min[1]) / 2, (max[2] - min[2]) / 2);
    }

    private int nodeOf(int entity) {
        for (int i = 0; i < entities.length; i++) {
            if (entities[i] == entity) {
                return i;
            }
        }
        return -1;
    }
}
