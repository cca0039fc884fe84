/*
 * Holds enabled and scrolling flags as observable state and, in Content, runs a scroll effect
 * while either flag is true. Content remembers one nullable state across recompositions and
 * launches a ScrollSuspend keyed on this controller. It also registers a RecomposeLambda so the
 * group can be recomposed with the same changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlingController {
    public final MutableVector pointerHandlers = new MutableVector(new PointerInputModifier[16]);
    public final ContentState isScrolling;
    public long lastFrameTime;
    public final ContentState isEnabled;

    public FlingController() {
        this.isScrolling = StateFactory.mutableStateOf(Boolean.FALSE);
        this.lastFrameTime = Long.MIN_VALUE;
        this.isEnabled = StateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Bit 4 marks this controller as changed and bit 2 as unchanged. With changed 0 and no
        // change, flags is 2, so the second argument is false; a changed controller gives 4 and
        // true.
        int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            // The first composition finds the empty marker and stores a new state holding null;
            // later passes reuse that state.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            ContentState state = (ContentState) remembered;
            if (!(Boolean) this.isEnabled.getValue() && !(Boolean) this.isScrolling.getValue()) {
                composer.startReplaceGroup(-143396709);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-144783432);
                boolean changedSelf = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The ScrollSuspend is rebuilt when this controller changed, so the launched
                // effect captures the current instance.
                if (changedSelf || effect == empty) {
                    effect = new ScrollSuspend(state, this, null, 6);
                    composer.updateRememberedValue(effect);
                }

                Effects.launchedEffect(composer, (Function2) effect, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new RecomposeLambda(changed, 12, this);
        }
    }

}
