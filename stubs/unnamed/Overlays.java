// Part of the Compose stand-in: dialogs and sheets are drawn over the screen on a scrim; Back and a
// tap on the scrim dismiss them.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Overlays {
    private Overlays() {
    }

    public static UiNode show(Composer composer, Function0 onDismiss, Alignment alignment, Modifier panel, Runnable content) {
        if (onDismiss != null) {
            composer.addBackHandler(() -> {
                onDismiss.invoke();
                // The state is kept only by remember, not saved across recreation, and only the
                // first call's pageCount is kept; Compose's rememberPagerState uses
                // rememberSaveable and updates pageCount on every call.
                return Boolean.TRUE;
            });
        }
        Modifier scrim = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ColorValue.pack(0x66000000),
                BasicShapes.rectangle);
        if (onDismiss != null) {
            scrim = androidx.compose.foundation.FoundationModifiers.clickable(scrim, true, null, onDismiss, 0);
        }
        UiNode overlay = UiNode.layout(MeasurePolicy.box(alignment), scrim);
        overlay.overlay = true;
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        composer.subcompose(() -> composer.emit(overlay, () -> SurfaceKt.surface(composer, panel, null, palette.surfaceContainerHigh,
                palette.onSurface, true, () ->
                // Taps inside the panel stay there
                content.run())));
        return overlay;
    }
}
