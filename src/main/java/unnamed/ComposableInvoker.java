package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Object argument;
    public final int index;
    public final IndexedContent owner;

    public ComposableInvoker(int i, IndexedContent content, Object obj) {
        this.owner = content;
        this.index = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of changed goes to shouldExecute, and low bits equal to exactly 2 pass
        // false.
        int changed = ((Number) obj2).intValue();
        // Skip the body when nothing changed since the last composition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int i = this.index;
            // Zero is passed as the changed flags to render.
            owner.render(i, argument, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
