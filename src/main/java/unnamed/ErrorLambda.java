/*
 * Composes the error card's body as a centred column inside 24 padding. It shows an icon, then a
 * title and a message separated by spacers of 12, 6 and 16, then a row of buttons spaced 8 apart.
 * The palette and type scale are read once at the start of invoke and shared by the nested
 * lambdas. Button labels come from label, which wraps a string in a three-argument composable that
 * draws plain text.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The error card's content: its icon, title and message, then the secondary action as a text button
 * and the action, as a filled button when it is the highlighted one.
 */
public final class ErrorLambda implements Function2 {
    /**
     * The action button is always drawn. This flag only chooses between Button and
     * FilledTonalButton.
     */
    public final boolean highlightAction;
    public final String title;
    public final String message;
    public final ImageVector icon;
    public final String secondaryActionLabel;
    public final Function0 onSecondaryAction;
    public final Function0 onAction;
    public final String actionLabel;

    public ErrorLambda(boolean highlightAction, String title, String message, ImageVector icon, String secondaryActionLabel,
            Function0 onSecondaryAction, Function0 onAction, String actionLabel) {
        this.highlightAction = highlightAction;
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.secondaryActionLabel = secondaryActionLabel;
        this.onSecondaryAction = onSecondaryAction;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Locals are consumed on the outer composer before any emit, so the nested layout lambdas
        // capture these values along with the same composer.
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        TypeScale type = (TypeScale) composer.consume(TypographyLocals.LOCAL);
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 24f);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.centerHorizontally), padded), () -> {
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 40f), palette.primary, composer, 0, 0);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 12f));
            // Title and message share the same alignment value and differ only in colour and type
            // style.
            TextCompose.Text(title, null, palette.onSurface, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, type.title, composer, 0, 0, 0);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 6f));
            TextCompose.Text(message, null, palette.onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, type.body, composer, 0, 0, 0);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16f));
            composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(8f), Alignment.centerVertically), null), () -> {
                // The secondary button appears only when both its label and its handler are
                // non-null. It is laid out before the action button, so the action always sits at
                // the row's end.
                if (secondaryActionLabel != null && onSecondaryAction != null) {
                    ButtonKt.TextButton(onSecondaryAction, null, true, label(secondaryActionLabel), composer);
                }
                if (highlightAction) {
                    ButtonKt.Button(onAction, null, true, null, null, null, null, label(actionLabel), composer, 0, 0);
                } else {
                    ButtonKt.FilledTonalButton(onAction, null, true, null, null, null, label(actionLabel), composer, 0, 0);
                }
            });
        });
        return Unit.INSTANCE;
    }

    /**
     * Returns a new lambda on every call. Its first and third arguments are ignored, and only the
     * text and the composer reach TextCompose.Text.
     */
    static kotlin.jvm.functions.Function3 label(String text) {
        return (row, c, f) -> {
            TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 4);
            return Unit.INSTANCE;
        };
    }
}
