/*
 * Builds Compose-managed scene nodes for lights and models on a shared Engine and keeps them tied
 * to the composable's arguments. ComposeLight and ComposeModel each create a node once per
 * remember key, run a side effect built from the node and its parameters, and then call
 * ComposeNode. ComposeNode registers a disposable effect keyed on the node and composes any
 * children in a NodeScope. addNode and removeNode edit sceneNodes, and removal notifies
 * onNodeRemoved first.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.filament.Engine
import com.google.android.filament.LightManager
import com.google.android.filament.gltfio.FilamentInstance
import dev.romainguy.kotlin.math.Float3
import dev.romainguy.kotlin.math.Quaternion

internal class SceneComposer(
    val engine: Engine,
    val modelLoader: ModelLoader,
    val environmentLoader: EnvironmentManager,
    val renderer: SceneRenderer,
    val sceneNodes: NodeList,
    val onNodeRemoved: (Any) -> Unit
) {

    @Composable
    fun ComposeLight(
        light: LightManager.Type,
        color: Float3,
        onLightChange: (Any) -> Unit,
        content: (LightNode) -> Unit = {},
    ) {
        // The node is recreated only when the light type or the engine changes; content runs once
        // on each new node.
        val node = remember(light, engine) {
            val created = LightNode(engine, light) { onLightChange(it) }
            content(created)
            created
        }
        val lightSync = remember(node, color) {
            NodeSync(node, color, 10)
        }
        Effects.sideEffect(lightSync)
        ComposeNode(node, null)
    }

    @Composable
    fun ComposeModel(
        instance: FilamentInstance,
        isStatic: Boolean = true,
        localTransform: Boolean = true,
        factor: Float = 1.0f,
        fitSize: Float? = null,
        position: Float3 = Float3(x = 0.0f),
        rotation: Float3 = Float3(x = 0.0f),
        scale: Float3 = Float3(1.0f),
        autoAnimate: Boolean = true,
        content: (SceneNode) -> Unit = {},
        children: ComposeRunnable? = null
    ) {
        // The node's starting position is kept next to the node for the sync effect
        val (node, initialPosition) = remember(engine, instance) {
            val created = ModelNode(instance, isStatic, fitSize)
            // The position is read before any transform is applied and is handed to ModelSync
            // together with the node.
            val startPosition = created.position
            created.quaternion = Quaternion.fromEuler(rotation)
            created.updateTransform()
            // Scale is applied only when fitSize is null; with a fitSize, the node is built with
            // it and the given scale is not set here.
            if (fitSize == null) {
                created.scale = scale
                created.updateTransform()
            }
            // Animation is restarted only when it is turned on and the node's flag was off.
            if (created.autoAnimate != autoAnimate) {
                created.autoAnimate = autoAnimate
                if (autoAnimate) created.playAnimation()
            }
            created.isDirty = false
            content(created)
            created to startPosition
        }
        // A new ModelSync is made whenever any of these keys changes, so the side effect always
        // gets the current values.
        val modelSync = remember(node, initialPosition, position, rotation, fitSize, scale, autoAnimate) {
            ModelSync(node, initialPosition, position, rotation, fitSize, scale, autoAnimate)
        }
        Effects.sideEffect(modelSync)
        ComposeNode(node, children)
    }

    @Composable
    fun ComposeNode(
        node: SceneNode,
        children: ComposeRunnable?
    ) {
        Effects.disposableEffect(
            node, remember(this, node) {
                MultiCaseFunction(this, node, 20)
            }
        )
        if (children != null) {
            children.compose(
                NodeScope(node, this)
            )
        }
    }

    fun addNode(node: SceneNode) {
        sceneNodes += node
    }

    fun removeNode(node: SceneNode) {
        onNodeRemoved(node)
        sceneNodes -= node
    }
}
