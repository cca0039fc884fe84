/*
 * Adapts an owner of indexed content to a two-argument composable function. Given a Composer and a
 * change mask, it either renders the stored index and argument through the owner or skips to the
 * end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Object argument;
    public final int index;
    public final IndexedContent owner;

    public ComposableInvoker(int index, IndexedContent content, Object argument) {
        this.owner = content;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the mask, and whether bits 0–1 differ from 2, go to shouldExecute; e.g. a mask
        // of 2 passes 0 and false.
        int changed = ((Number) changedArg).intValue();
        // Skip the body when nothing changed since the last composition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Renders with a change mask of 0, not the one received here.
            owner.render(index, argument, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
