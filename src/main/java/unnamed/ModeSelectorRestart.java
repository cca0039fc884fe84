/*
 * Recomposes ArDesignScreens.ModeSelector with the mode, selection callback and modifier captured
 * from the original call. The flags handed in are ignored; the saved changed value, with its
 * lowest bit set and passed through ComposerUtils.updateChangedFlags, is used instead. Because the
 * mode is the one saved at creation, a newer mode reaches the selector only through a fresh call,
 * not through this restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The mode selector's restart (kind 2): composes it again with the same arguments. */
public final class ModeSelectorRestart implements Function2 {
    public final ViewMode currentMode;
    public final Function1 onModeSelected;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModeSelectorRestart(ViewMode currentMode, Function1 onModeSelected, Modifier modifier, int changed, int kind) {
        this.currentMode = currentMode;
        this.onModeSelected = onModeSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ArDesignScreens.ModeSelector(currentMode, onModeSelected, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
