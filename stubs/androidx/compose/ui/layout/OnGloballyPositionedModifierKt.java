// Stand-in for Compose ui's onGloballyPositioned modifier (OnGloballyPositionedModifierKt): after each
// layout of its view the block gets the view's coordinates, with its parent's, in the window.
package androidx.compose.ui.layout;

import android.view.View;

import kotlin.jvm.functions.Function1;
import unnamed.Coordinator;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class OnGloballyPositionedModifierKt {
    private OnGloballyPositionedModifierKt() {
    }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                // A second onGloballyPositioned on the same node replaces this callback, unlike
                // Compose, where every one of them is called.
                style.onLayout = view -> onPositioned.invoke(coordinatesOf((View) view));
            }
        });
    }

    static Coordinator coordinatesOf(View view) {
        Coordinator coordinator = new Coordinator();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        coordinator.rootPosition = (long) Float.floatToRawIntBits(location[0]) << 32 | Float.floatToRawIntBits(location[1]) & 0xffffffffL;
        coordinator.size = (long) view.getWidth() << 32 | view.getHeight() & 0xffffffffL;
        if (view.getParent() instanceof View) {
            coordinator.parent = coordinatesOf((View) view.getParent());
        }
        return coordinator;
    }
}
