/*
 * Ignores the transition scope and kind, returning a new tween spec on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** How one AR hint gives way to the next (kind 14): a 220 ms cross-fade. */
public final class HintTransition implements Function1 {
    public final int kind;

    public HintTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return AnimationSpecs.tween(220, 0, null);
    }
}
