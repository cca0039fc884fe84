/*
 * Whatever the kind, invoke writes ViewMode.OBJECT_3D into the viewMode state and returns Unit, so
 * a call made while already in 3D sets the same value again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Goes back to the 3D view of a design: when AR is not available (kind 1), when VR is left (2), when
 * AR stopped working (3) and when the camera is refused (4).
 */
public final class ViewModeSetter implements Function0 {
    public final ContentState viewMode;
    public final int kind;

    public ViewModeSetter(ContentState viewMode, int kind) {
        this.viewMode = viewMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewMode.setValue(ViewMode.OBJECT_3D);
        return Unit.INSTANCE;
    }
}
