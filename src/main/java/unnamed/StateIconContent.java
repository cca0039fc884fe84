/*
 * Draws the camera-switch icon. Its spoken label names the lens it would switch to, read from the
 * front flag state each time it is drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The camera's lens switch icon (kind 1), read with the lens it switches from. */
public final class StateIconContent implements Function2 {
    /**
     * Shared by all instances; it is built on the first draw and reused afterwards.
     */
    static ImageVector icon;

    public final ContentState front;
    public final int kind;

    public StateIconContent(ContentState front, int kind) {
        this.front = front;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Outlined.Cameraswitch");
        }
        // front must hold a non-null Boolean, since the value is unboxed. True labels the icon for
        // the back camera, and false for the front.
        IconComposables.Icon(icon, (Boolean) front.getValue() ? "Use the back camera" : "Use the front camera", null,
                ColorValue.unspecified, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
