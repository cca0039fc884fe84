/*
 * Writes one slider's new float into the DebugState field chosen by setting. Any setting other
 * than 0, not only 1, writes walkSpeed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The VR overlay's sliders: 0 sets the eye height, 1 the walk speed. */
public final class DebugValueSetter implements Function1 {
    public final DebugState debugState;
    public final int setting;

    public DebugValueSetter(DebugState debugState, int setting) {
        this.debugState = debugState;
        this.setting = setting;
    }

    @Override
    public Object invoke(Object value) {
        (setting == 0 ? debugState.eyeHeight : debugState.walkSpeed).setValue((Float) value);
        return Unit.INSTANCE;
    }
}
