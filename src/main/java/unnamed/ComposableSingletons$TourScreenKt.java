/*
 * Keeps the tour screen's composable pieces as static slots, built once at class load, so every
 * composition shares the same instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The tour's fixed composable pieces: the exit (close) icon, the previous button's "Back" label, the icon of a mode. */
public final class ComposableSingletons$TourScreenKt {
    public static final ComposableSlot closeIcon = RecentDesignsKt.ComposableLambdaA;
    public static final ComposableSlot backLabel = new ComposableSlot(-1203412218, new ScreenComposer(10), false);
    public static final ComposableSlot modeIcon = new ComposableSlot(-1203412219, (Function4) (scope, mode, composer, changed) -> {
        // The boxed mode argument is the key looked up in modeChips. The chip found there supplies
        // both the icon and its label, and the icon is drawn 48 square.
        ModeChip chip = (ModeChip) TourScreenKt.modeChips.get((Integer) mode);
        IconComposables.Icon(chip.icon, chip.label, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 48), 0L,
                (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    }, false);

    private ComposableSingletons$TourScreenKt() {
    }
}
