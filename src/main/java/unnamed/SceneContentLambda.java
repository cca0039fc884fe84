/*
 * Composes the scene content for two modes, chosen by kind, from state given at construction. Each
 * constructor fills only the fields its mode reads and leaves the rest null. So kind 6 must come
 * from the second constructor and any other kind from the first. The AR path reads three holders
 * and writes the composed node back into selectedNode. The VR path composes the model, passes the
 * light state to CompositeLambda and starts a coroutine that sets up the view for the chosen
 * render mode.
 */
package unnamed;

import com.google.android.filament.View;
import com.google.android.filament.gltfio.FilamentInstance;
import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

import dev.romainguy.kotlin.math.Float3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The AR scene's content (kind 0): once the model has loaded and an anchor is placed, the model stands
 * at the anchor; its node is kept in [selectedNode] for the gestures. The VR scene's content (kind 6):
 * the model where it was designed, the studio lights, and the view's quality preset (lights off: the
 * lightest; stereo: balanced; else the richest).
 */
public final class SceneContentLambda implements Function3 {
    public final ContentState anchorState;
    public final ContentState modelState;
    public final ContentState loadedState;
    public final ContentState selectedNode;
    public final FilamentInstance instance;
    public final DebugState modeState;
    public final List lights;
    public final int kind;

    public SceneContentLambda(ContentState anchorState, ContentState modelState, ContentState loadedState, ContentState selectedNode,
            int kind) {
        this.anchorState = anchorState;
        this.modelState = modelState;
        this.loadedState = loadedState;
        this.selectedNode = selectedNode;
        this.instance = null;
        this.modeState = null;
        this.lights = null;
        this.kind = kind;
    }

    public SceneContentLambda(FilamentInstance instance, DebugState modeState, List lights, int kind) {
        this.anchorState = null;
        this.modelState = null;
        this.loadedState = null;
        this.selectedNode = null;
        this.instance = instance;
        this.modeState = modeState;
        this.lights = lights;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 6) {
            ModelSceneScope sceneScope = (ModelSceneScope) scope;
            if (instance != null) {
                // A null instance skips the model, but the lights and view setup still run.
                sceneScope.ModelNode(instance, false, false, 0f, null, null, null, null, false, null, null, composer, 0, 0, 1006);
            }
            new CompositeLambda(modeState, lights).invoke(scope, composer, changed);
            // showLights false gives PERFORMANCE whatever the display mode; true with
            // SIDE_BY_SIDE_STEREO gives BALANCED; true with any other mode gives HIGH.
            RenderMode mode = !(Boolean) modeState.showLights.getValue() ? RenderMode.PERFORMANCE
                    : modeState.displayMode() == DisplayMode.SIDE_BY_SIDE_STEREO ? RenderMode.BALANCED : RenderMode.HIGH;
            View view = sceneScope.scene.getRenderer().view;
            Effects.launchedEffect(composer, new CameraSetupCoroutine(view, mode, null, 7), view, mode);
            return Unit.INSTANCE;
        }
        // Every kind other than 6 ends up here.
        Anchor anchor = (Anchor) anchorState.getValue();
        FilamentInstance instance = (FilamentInstance) modelState.getValue();
        // Nothing is composed until there is an anchor and a model and loadedState holds true.
        if (anchor != null && instance != null && (Boolean) loadedState.getValue()) {
            // The replace group brackets the conditional content so the composer can tell when the
            // model appears or goes.
            composer.startReplaceGroup(-1210318370);
            // Only the pose's translation is used: the model stands at tx, ty, tz with zero
            // rotation and scale 1, and the pose is read again on every composition.
            Pose pose = anchor.getPose();
            Function1<SceneNode, Unit> keep = node -> {
                selectedNode.setValue(node);
                return Unit.INSTANCE;
            };
            ((SceneScope) scope).scene.ComposeModel(instance, false, true, 1f, null, new Float3(pose.tx(), pose.ty(), pose.tz()), new Float3(0f),
                    new Float3(1f), true, keep, null);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
