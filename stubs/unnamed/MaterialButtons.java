// Stand-in for material3's buttons: Button, the filled one, and TextButton.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MaterialButtons {
    private MaterialButtons() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, content, composer, changed, 0);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // Here modifier, shape, colors, border and padding go unused; material3's TextButton
        // applies them.
        ButtonKt.TextButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
