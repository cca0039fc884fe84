// Placeholder for pending/unnamed/TourScreenKt.java until the tour (issue 4) brings it in: only the
// members the home screen calls, with no tour pages yet.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TourScreenKt {
    public static final List tourSteps = Collections.emptyList();

    public static final void tourCard(Modifier modifier, ComposableSlot content, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        SurfaceKt.card(modifier, DpDefaults.roundedCorner(20), new ThemeTypography(palette.surfaceContainerLow, palette.onSurface,
                palette.surfaceContainerLow, palette.onSurface), null, content, composer, 0);
    }
}
