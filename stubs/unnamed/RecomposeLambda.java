// Stand-in for a merged restart lambda of Compose (kind 12: a fling controller's content).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object owner;

    public RecomposeLambda(int changed, int kind, Object owner) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((FlingController) owner).Content(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
