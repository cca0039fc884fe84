/*
 * Saves the modifier, content slot and changed bits of one tourCard call so that invoke can repeat
 * the call on a given Composer; the call is the same for every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TourScreenKt.tourCard (kind 0). */
public final class TourCardRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableSlot content;
    public final int changed;
    public final int kind;

    public TourCardRestart(Modifier modifier, ComposableSlot content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TourScreenKt.tourCard(modifier, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
