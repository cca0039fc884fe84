// Stand-in for the alpha and scale animations of an enter/exit layer (merged): kinds 0 and 2 give the
// spec, 1 the alpha and 3 the scale for a state (1 when visible or not given).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecProvider implements Function1 {
    public final EnterTransitionData enter;
    public final ExitTransitionData exit;
    public final int kind;

    public SpecProvider(EnterTransitionData enter, ExitTransitionData exit, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        // Ignores any fade or scale spec in the data, whereas Compose uses it in place of the
        // default spring.
        if (kind == 0 || kind == 2) {
            return AnimationSpecs.DEFAULT.invoke(state);
        }
        TransitionSpecData data = state == AnimState.PreEnter ? enter.data : state == AnimState.PostExit ? exit.data : null;
        if (data == null) {
            return 1f;
        }
        if (kind == 1) {
            return data.alpha != null ? data.alpha : 1f;
        }
        return data.scale != null ? data.scale.scale : 1f;
    }
}
