// Stand-in for material3's Surface with elevations (popups and menus): a box in the container colour.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceBox {
    private SurfaceBox() {
    }

    /**
     * Elevations and border are ignored here, while material3's Surface applies them.
     */
    public static void show(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceKt.surface(composer, modifier, shape, color, contentColor, false, () -> content.invoke(composer, 6));
    }
}
