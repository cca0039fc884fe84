// Stand-in for Compose's Modifier.composed: the stand-in's modifiers need no composing,
// so the block is not run.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposedModifierFactory {
    private ComposedModifierFactory() {
    }

    public static Modifier composed(Modifier modifier, Function1 block) {
        return modifier;
    }
}
