/*
 * Restart lambda that calls ArDesignScreens.ArSceneContent again with the design id and error
 * callback it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The AR scene's restart (kind 0): composes it again with the same arguments. */
public final class ArSceneLambda implements Function2 {
    public final String designId;
    public final Function1 onError;
    public final int changed;
    public final int kind;

    public ArSceneLambda(String designId, Function1 onError, int changed, int kind) {
        this.designId = designId;
        this.onError = onError;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit ORed into the saved flags is the one Compose uses to force the restarted
        // call; the composer comes from the restart itself.
        ArDesignScreens.ArSceneContent(designId, onError, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
