/*
 * Composes the AR hint for the HintState it receives: a surface whose colours depend on whether
 * loadError holds a value, containing a row with a spinner or an icon, a 10-wide gap and the
 * message text. A null hint returns before anything is emitted, so no surface appears.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The AR scene's hint (kind 1): a pill with a spinner or an icon and the message, in the error colours
 * while the model could not be loaded; no hint shows nothing.
 */
public final class HintContent implements Function4 {
    public final int kind;
    public final ContentState loadError;

    public HintContent(int kind, ContentState loadError) {
        this.kind = kind;
        this.loadError = loadError;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        HintState hint = (HintState) target;
        if (hint == null) {
            return Unit.INSTANCE;
        }
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        // Only whether loadError's value is null matters here; the value itself is not shown.
        boolean failed = loadError.getValue() != null;
        // Without a failure the container is surfaceContainerHigh at 92% alpha, so what lies
        // behind shows faintly; with one it is the palette's error colour.
        long container = failed ? palette.error : ColorValue.withAlpha(palette.surfaceContainerHigh, 0.92f);
        long content = failed ? palette.onError : palette.onSurface;
        SurfaceKt.Surface(null, DpDefaults.defaultShape, container, content, null, (c, f) -> {
            // Padding of 16 horizontally and 10 vertically sits inside the surface, around the
            // whole row.
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 16f, 10f);
            composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.start, Alignment.centerVertically), padded), () -> {
                // The spinner takes precedence: a hint asking for a spinner shows no icon even
                // when one is set, and a hint with neither starts straight with the text.
                if (hint.showSpinner) {
                    ProgressSpinner.show(androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 18f), 0L, 2f, 0L, 0, 0f, composer, 0, 62);
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(BaseModifier.INSTANCE, 10f));
                } else if (hint.icon != null) {
                    // The icon is 20 wide against the spinner's 18, and either is followed by the
                    // same 10-wide spacer.
                    IconComposables.Icon(hint.icon, null, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 20f), 0L, composer, 0, 8);
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(BaseModifier.INSTANCE, 10f));
                }
                TextCompose.Text(hint.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
            });
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
