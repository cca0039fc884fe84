// Stand-in for an enter/exit node's size and slide transition specs (kind 0 size, 1 slide).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecSelector implements Function1 {
    public final SizeTransitionModifier node;
    public final int kind;

    public SpecSelector(SizeTransitionModifier node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        // Ignores node and kind, whereas Compose uses the transition's own spec.
        return AnimationSpecs.DEFAULT.invoke(segment);
    }
}
