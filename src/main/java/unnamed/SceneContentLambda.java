package unnamed;

import com.google.android.filament.gltfio.FilamentInstance;
import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

import dev.romainguy.kotlin.math.Float3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The AR scene's content (kind 0): once the model has loaded and an anchor is placed, the model stands
 * at the anchor; its node is kept in [selectedNode] for the gestures.
 */
public final class SceneContentLambda implements Function3 {
    public final ContentState anchorState;
    public final ContentState modelState;
    public final ContentState loadedState;
    public final ContentState selectedNode;
    public final int kind;

    public SceneContentLambda(ContentState anchorState, ContentState modelState, ContentState loadedState, ContentState selectedNode,
            int kind) {
        this.anchorState = anchorState;
        this.modelState = modelState;
        this.loadedState = loadedState;
        this.selectedNode = selectedNode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Anchor anchor = (Anchor) anchorState.getValue();
        FilamentInstance instance = (FilamentInstance) modelState.getValue();
        if (anchor != null && instance != null && (Boolean) loadedState.getValue()) {
            composer.startReplaceGroup(-1210318370);
            Pose pose = anchor.getPose();
            Function1<SceneNode, Unit> keep = node -> {
                selectedNode.setValue(node);
                return Unit.INSTANCE;
            };
            ((ui3) scope).scene.ComposeModel(instance, false, true, 1f, null, new Float3(pose.tx(), pose.ty(), pose.tz()), new Float3(0f),
                    new Float3(1f), true, keep, null);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
