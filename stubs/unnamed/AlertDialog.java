// Stand-in for material3's AlertDialog: icon, title, text and the buttons at the end, over the screen.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertDialog {
    private AlertDialog() {
    }

    /**
     * Shape, containerColor, the three content colors and properties are ignored here, unlike
     * material3, which applies them; the panel always gets a 28 dp corner, icon and buttons take
     * palette colors and the title keeps the surrounding content color.
     */
    public static void show(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        Modifier panel = androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.layout.PaddingKt.padding(
                androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 32, 0),
                        0L, DpDefaults.roundedCorner(28)), 24), true, null, () -> kotlin.Unit.INSTANCE, 0);
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        Overlays.show(composer, onDismissRequest, Alignment.center, panel, () -> {
            if (icon != null) {
                composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                        () -> composer.provide(ThemeLocals.contentColor, palette.secondary, () -> icon.invoke(composer, 6)));
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16));
            }
            if (title != null) {
                composer.provide(TypographyLocals.textStyle, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).headline,
                        () -> title.invoke(composer, 6));
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16));
            }
            if (text != null) {
                composer.provide(ThemeLocals.contentColor, palette.onSurfaceVariant, () -> text.invoke(composer, 6));
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 24));
            }
            composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.end, Alignment.centerVertically), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                    () -> composer.provide(ThemeLocals.contentColor, palette.primary, () -> {
                        if (dismissButton != null) {
                            dismissButton.invoke(composer, 6);
                        }
                        confirmButton.invoke(composer, 6);
                    }));
        });
    }
}
