// Stand-in for material3's Scaffold: the top bar over the content, the floating action button at the
// bottom end and the snackbar host at the bottom, on the theme's background.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldState {
    private ScaffoldState() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        // The background always comes from the theme palette. containerColor, contentColor,
        // fabPosition and contentWindowInsets are ignored, unlike material3's Scaffold, which uses
        // them.
        Modifier root = androidx.compose.foundation.FoundationModifiers.background((modifier != null ? modifier : BaseModifier.INSTANCE)
                .then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), palette.background, BasicShapes.rectangle);
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart), root), () -> composer.provide(ThemeLocals.contentColor,
                palette.onBackground, () -> {
                    composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), () -> {
                        if (topBar != null) {
                            topBar.invoke(composer, 6);
                        }
                        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart),
                                new ListItemKt.Weight(1).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)),
                                () -> content.invoke(new PaddingValues(0, 0, 0, 0), composer, 6));
                        if (bottomBar != null) {
                            bottomBar.invoke(composer, 6);
                        }
                    });
                    if (fab != null) {
                        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center),
                                androidx.compose.foundation.layout.PaddingKt.padding(new Aligned(Alignment.bottomEnd), 16)), () -> fab.invoke(composer, 6));
                    }
                    if (snackbarHost != null) {
                        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center),
                                androidx.compose.foundation.layout.PaddingKt.padding(new Aligned(Alignment.bottomCenter), 16)), () -> snackbarHost.invoke(composer, 6));
                    }
                }));
    }

    // A child placed by alignment in its box
    public static final class Aligned implements Modifier {
        final Alignment alignment;

        public Aligned(Alignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public void applyTo(ViewStyle style) {
            style.align = alignment;
        }
    }
}
