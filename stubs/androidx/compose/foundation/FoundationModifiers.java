// Stand-in for Compose foundation's background and clickable modifiers: background(color, shape) and
// clickable(enabled, onClickLabel, onClick) (mask bit 1: enabled left at its default, true). Compose has the
// two in different files (BackgroundKt, ClickableKt); Background.kt's Kotlin API already compiles to BackgroundKt.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.background(color, shape);
            }
        });
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.clickable(on, onClick);
                // The click's label is what accessibility reads for the view
                if (onClickLabel != null && style.description == null) {
                    style.description = onClickLabel;
                }
            }
        });
    }
}
