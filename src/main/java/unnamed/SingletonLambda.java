/*
 * Draws one fixed home-screen piece chosen by kind and holds nothing but that kind. Kinds 0 to 4
 * pick a specific icon or title; every other kind draws the more-options icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's fixed composable pieces, by kind: 0 the link dialog's icon, 1 its title, 2 the
 * rename dialog's title, 3 a design's placeholder thumbnail, 4 the close icon, 5 the more-options icon.
 */
public final class SingletonLambda implements Function2 {
    public final int kind;

    /**
     * The byte parameter is ignored and only sets this constructor's signature apart.
     */
    public SingletonLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // The null content description marks this icon as decoration, unlike the close and
                // more icons, which carry spoken labels.
                IconComposables.Icon(LinkIcon.get(), null, null, 0L, composer, 0, 8);
                break;
            case 1:
                TextCompose.Text("Open from link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                break;
            case 2:
                TextCompose.Text("Rename design", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                break;
            case 3:
                // The placeholder box fills its whole slot and centres the AR icon, tinted with
                // the theme's onSurfaceVariant.
                composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), () ->
                        IconComposables.Icon(ViewInArIcon.getViewInAr(), null, null, ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                composer, 0, 0));
                break;
            case 4:
                IconComposables.Icon(CloseIcon.get(), "Close", null, 0L, composer, 0, 8);
                break;
            // This is the default branch rather than a case for 5, so negative kinds and kinds
            // above 5 land here too.
            default:
                IconComposables.Icon(MoreIcon.get(), "More options", null, 0L, composer, 0, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
