/*
 * Keeps the logo's size, modifier, animate flag and Compose flags for the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LogoKt.BrandLogo with its arguments. */
public final class BrandLogoUpdate implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final boolean animate;
    public final int changed;
    public final int defaults;

    public BrandLogoUpdate(float size, Modifier modifier, boolean animate, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.animate = animate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags get the low bit that forces the restarted call, while the
        // defaults mask is passed on unchanged so omitted arguments keep their defaults.
        LogoKt.BrandLogo(size, modifier, animate, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
