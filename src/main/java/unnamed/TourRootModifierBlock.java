/*
 * A modifier block that adds nothing: invoke leaves its scope argument as it is and returns Unit
 * for any kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The tour root's modifier block (kind 11); the stand-in's views need nothing from it. */
public final class TourRootModifierBlock implements Function1 {
    public final int kind;

    public TourRootModifierBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
