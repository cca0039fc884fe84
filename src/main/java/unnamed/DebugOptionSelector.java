/*
 * Each instance is the click action of one overlay row, bound to a DebugState and an option
 * number. invoke writes the matching value into one of that state's three fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The VR overlay's option rows: 0 device sensors, 1 touch, 2 mono, 3 side-by-side stereo, 4 studio
 * lights on, 5 off.
 */
public final class DebugOptionSelector implements Function0 {
    public final DebugState debugState;
    public final int option;

    public DebugOptionSelector(DebugState debugState, int option) {
        this.debugState = debugState;
        this.option = option;
    }

    @Override
    public Object invoke() {
        switch (option) {
            case 0: debugState.headInput.setValue(HeadInputMode.DEVICE_SENSORS); break;
            case 1: debugState.headInput.setValue(HeadInputMode.TOUCH); break;
            case 2: debugState.displayMode.setValue(DisplayMode.MONO); break;
            case 3: debugState.displayMode.setValue(DisplayMode.SIDE_BY_SIDE_STEREO); break;
            case 4: debugState.showLights.setValue(Boolean.TRUE); break;
            // Every option outside 0 to 4 lands here, so 5, and also any larger or negative
            // number, turns the studio lights off.
            default: debugState.showLights.setValue(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
