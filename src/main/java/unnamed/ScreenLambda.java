/*
 * Two composable bodies chosen by kind; each constructor sets its own fields and clears the
 * other's. Kind 0 re-runs ArDesignScreen with its saved arguments and the saved changed flags with
 * bit 1 set. Kind 1 draws a padded row holding an optional icon and, in launch mode, a text label.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas: the design screen's restart with its arguments, and a tinted surface's
 * content (its icon, with its description beside it when it launches something).
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final String designId;
    public final Function0 onBack;
    public final boolean downloadMesh;
    public final int changed;
    public final boolean launchMode;
    public final ImageVector icon;
    public final String contentDescription;

    public ScreenLambda(String designId, Function0 onBack, boolean downloadMesh, int changed) {
        this.kind = 0;
        this.designId = designId;
        this.onBack = onBack;
        this.downloadMesh = downloadMesh;
        this.changed = changed;
        this.launchMode = false;
        this.icon = null;
        this.contentDescription = null;
    }

    public ScreenLambda(boolean launchMode, ImageVector icon, String contentDescription) {
        this.kind = 1;
        this.designId = null;
        this.onBack = null;
        this.downloadMesh = false;
        this.changed = 0;
        this.launchMode = launchMode;
        this.icon = icon;
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            // The flags this call receives are ignored in favour of the saved ones.
            ArDesignScreens.ArDesignScreen(designId, onBack, downloadMesh, composer, ComposerUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The row gets padding of 10 around it and spacing of 8 between the icon and the label.
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 10f);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(8f), Alignment.centerVertically), padded), () -> {
            // With a null icon only the label shows, and the row is empty when launchMode is also
            // false.
            if (icon != null) {
                IconComposables.Icon(icon, contentDescription, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 20f), 0L, composer, 0, 8);
            }
            if (launchMode) {
                // contentDescription is both the icon's description and this label, so a launching
                // surface shows its icon followed by the same words.
                TextCompose.Text(contentDescription, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
            }
        });
        return Unit.INSTANCE;
    }
}
