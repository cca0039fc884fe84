/*
 * Captures every argument of one VrDebugOverlay call, so the composer can repeat it later with
 * only a fresh composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts VrDebugPanels.VrDebugOverlay with its arguments (0 expanded, 1 collapsed: the same call). */
public final class DebugOverlayRestart implements Function2 {
    public final DebugState debugState;
    public final VrViewState vrState;
    public final ViewerSession session;
    public final boolean sensorsAvailable;
    public final Function0 onExit;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public DebugOverlayRestart(DebugState debugState, VrViewState vrState, ViewerSession session, boolean sensorsAvailable,
            Function0 onExit, Modifier modifier, int changed, int kind) {
        this.debugState = debugState;
        this.vrState = vrState;
        this.session = session;
        this.sensorsAvailable = sensorsAvailable;
        this.onExit = onExit;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags go back in with the low bit set through updateChangedFlags, and the
        // changedArg the runtime passes is not read. onExit and modifier are the same references
        // captured at construction.
        VrDebugPanels.VrDebugOverlay(debugState, vrState, session, sensorsAvailable, onExit, modifier, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
