// Stand-in for material3's sheet back-progress reset (kind 10): the progress goes back to 0 (no frames).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimateTask implements Function2 {
    public final AnimationState progress;
    public final int kind;

    public AnimateTask(AnimationState progress, Object completion, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        progress.value = 0f;
        return Unit.INSTANCE;
    }
}
