/*
 * Exercises the AR and Filament scene pieces under Robolectric. A plane renderer turns a tracked
 * ARCore plane into index and vertex buffers and a renderable with one primitive per enabled
 * material. A wrapper names the nodes of a model loaded from an in-memory binary glTF. A composed
 * model node has auto-animation off, and two IBL prefilter factories share one context. Each test
 * builds its own Engine, and the glb helper gives the loader a JSON-only container, so no asset
 * files are needed.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.activity.compose.ComponentActivityKt
import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import com.google.android.filament.Scene
import com.google.android.filament.utils.IBLPrefilterContext
import com.google.ar.core.Plane
import com.google.ar.core.Session
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ArSceneTest {
    /**
     * Wraps the JSON in a binary glTF container with one chunk. The 20-byte little-endian header
     * holds five ints: a fixed tag, version 2, the total length, the chunk length and a second
     * fixed tag. The JSON follows, padded with spaces to a multiple of four bytes, so 30
     * characters become 32 bytes and a total length of 52. Rewinding puts the buffer back at its
     * start for the loader.
     */
    private fun glb(json: String): ByteBuffer {
        val text = json.padEnd((json.length + 3) / 4 * 4).toByteArray()
        return ByteBuffer.allocate(20 + text.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x46546C67).putInt(2).putInt(20 + text.size).putInt(text.size).putInt(0x4E4F534A).put(text)
            .rewind() as ByteBuffer
    }

    @Test
    fun planeRendererDrawsTheTrackedFloorWithItsEnabledMaterials() {
        // The camera permission is granted before the session is built and resumed. The session is
        // then updated PLANE_FOUND_AFTER times, so exactly one plane is tracked when single()
        // runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val session = Session(RuntimeEnvironment.getApplication())
        session.resume()
        repeat(Session.PLANE_FOUND_AFTER) { session.update() }
        val plane = session.getAllTrackables(Plane::class.java).single()
        val engine = Engine.create()
        val scene = Scene()
        val renderer = PlaneRenderer(engine, scene, plane)
        // With neither material enabled, updatePolygon keeps the entity out of the scene.
        renderer.updatePolygon()
        assertFalse(scene.hasEntity(renderer.entity))

        val grid = MaterialInstance("grid")
        renderer.firstMaterial = grid
        renderer.useFirstMaterial = true
        renderer.updatePolygon()
        assertTrue(scene.hasEntity(renderer.entity))
        // An octagon: a fan of 6 triangles over the inner ring and 8 quads joining the rings
        val indices = renderer.indexBuffer.data
        // 6 triangles give 18 indices and 8 quads of two triangles give 48, 66 in all. The fan
        // starts at 8, the first inner-ring index, and the last quad wraps outer vertex 7 back to
        // 0 and inner vertex 15 back to 8.
        assertEquals(6 * 3 + 8 * 6, indices.size)
        assertEquals(listOf(8, 9, 10), indices.take(3))
        assertEquals(listOf(7, 0, 15, 15, 0, 8), indices.takeLast(6))
        val vertices = renderer.vertexBuffer.data
        // Sixteen vertices of three floats each: 0 to 7 form the outer ring and 8 to 15 the inner
        // one, so floats 24 to 26 are vertex 8.
        assertEquals(16 * 3, vertices.size)
        // A corner 1.6 from the centre moves 0.2 inwards, to 0.875 of its distance, one unit up
        assertArrayEquals(floatArrayOf(vertices[0] * 0.875f, 1f, vertices[2] * 0.875f), vertices.copyOfRange(24, 27), 1e-5f)
        val transforms = engine.transformManager
        // Element 14 of Filament's column-major 4x4 transform is the z translation, which must
        // equal -1.5.
        assertEquals(-1.5f, transforms.getTransform(transforms.getInstance(renderer.entity), null)[14], 0f)
        val renderables = engine.renderableManager
        // One enabled material yields one primitive.
        assertEquals(1, renderables.getPrimitiveCount(renderables.getInstance(renderer.entity)))

        // Enabling the second material and rebuilding adds a second primitive, so slot 0 holds the
        // first material and slot 1 the second.
        renderer.secondMaterial = MaterialInstance("shadow")
        renderer.useSecondMaterial = true
        renderer.updatePolygon()
        val instance = renderables.getInstance(renderer.entity)
        assertEquals(2, renderables.getPrimitiveCount(instance))
        val dots = MaterialInstance("dots")
        renderer.firstMaterial = dots
        // updateMaterials reassigns materials on the renderable already built: slot 0 now holds
        // dots while slot 1 still holds the second material.
        renderer.updateMaterials()
        assertSame(dots, renderables.getMaterialInstanceAt(instance, 0))
        assertSame(renderer.secondMaterial, renderables.getMaterialInstanceAt(instance, 1))

        // Once the session is paused, updatePolygon takes the entity out of the scene again, and
        // destroy then removes its renderable component.
        session.pause()
        renderer.updatePolygon()
        assertFalse(scene.hasEntity(renderer.entity))
        renderer.destroy()
        assertFalse(renderables.hasComponent(renderer.entity))
    }

    @Test
    fun assetWrapperNamesItsNodeOfTheLoadedModel() {
        val engine = Engine.create()
        // The scene's root node floorplan has sofa as its child, and the instance lists its
        // entities parent first, so the names come back in that order.
        val asset = ModelLoader.load(
            ModelLoader(engine),
            glb("""{"asset":{"version":"2.0"},"scene":0,"scenes":[{"nodes":[0]}],"nodes":[{"name":"floorplan","children":[1]},{"name":"sofa"}]}"""),
        )
        val instance = asset.instance
        val names = instance.entities.map { FilamentAssetWrapper(instance, it) }.map { it.name }
        assertEquals(listOf("floorplan", "sofa"), names)
        // A wrapper built from the entity found by name reports the loader's engine and the same
        // instance it was given.
        val sofa = FilamentAssetWrapper(instance, asset.getFirstEntityByName("sofa"))
        assertSame(engine, sofa.engine)
        assertSame(instance, sofa.getInstance())
    }

    @Test
    fun aModelComposedWithAutoAnimationOffDoesNotStartIt() {
        val engine = Engine.create()
        // The composer takes a loader, an environment, a renderer, a node list and a removal
        // callback; here the callback does nothing.
        val scene = SceneComposer(engine, ModelLoader(engine), EnvironmentManager(engine), SceneRenderer(engine), NodeList(Scene()), {})
        val instance = ModelLoader.load(scene.modelLoader, glb("""{"asset":{"version":"2.0"},"scenes":[{"nodes":[0]}],"nodes":[{"name":"sofa"}]}""")).instance
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setContent receives the composable as a two-argument lambda whose arguments are ignored.
        // Idling the main looper runs the composition, so the model node exists when it is read.
        ComponentActivityKt.setContent(activity, null) { _, _ -> scene.ComposeModel(instance, autoAnimate = false); Unit }
        shadowOf(Looper.getMainLooper()).idle()
        val node = scene.sceneNodes.single() as ModelNode
        // autoAnimate set to false must leave the node with zero animation starts.
        assertEquals(false to 0, node.autoAnimate to node.animationStarts)
    }

    @Test
    fun prefilterFiltersShareTheHoldersContext() {
        val holder = IblPrefilterHolder(Engine.create())
        // Factory 0 yields an equirectangular-to-cubemap converter and factory 1 a specular
        // filter, both built on the holder's prefilter context.
        val cubemap = IblPrefilterFactory(holder, 0).invoke() as IBLPrefilterContext.EquirectangularToCubemap
        val specular = IblPrefilterFactory(holder, 1).invoke() as IBLPrefilterContext.SpecularFilter
        assertSame(holder.prefilterContext.value, cubemap.context)
        assertSame(cubemap.context, specular.context)
    }
}
