/*
 * Recomposes ArDesignScreens.TintedSurface when Compose restarts it. The restart repeats the last
 * call with the same description, icon, modifier, highlight flag and launch mode.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tinted surface's restart: composes it again with the same arguments and defaults. */
public final class TintedSurfaceRestart implements Function2 {
    public final String contentDescription;
    public final ImageVector icon;
    public final Modifier modifier;
    public final boolean highlighted;
    public final boolean launchMode;
    public final int changed;
    public final int defaults;

    public TintedSurfaceRestart(String contentDescription, ImageVector icon, Modifier modifier, boolean highlighted, boolean launchMode,
            int changed, int defaults) {
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.launchMode = launchMode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The lowest flag bit is set before updateChangedFlags. defaults is passed through
        // unchanged, so parameters that took their default values in the first call keep them in
        // the restart.
        ArDesignScreens.TintedSurface(contentDescription, icon, modifier, highlighted, launchMode, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
