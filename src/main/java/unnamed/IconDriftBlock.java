/*
 * Sets a graphics layer's translation so the content circles its rest point once per phase cycle,
 * with a radius proportional to size and density.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The logo's background texture, drifting round a small circle as the phase goes from 0 to 1;
 * the texture is larger than the logo, so its edges stay out of sight.
 */
public final class IconDriftBlock implements Function1 {
    public final float phase;
    public final float size;

    public IconDriftBlock(float phase, float size) {
        this.phase = phase;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        // The radius is a fifth of size in pixels: size 48 at density 2 gives 19.2.
        float radius = 0.2f * size * (Float) layer.density;
        // Phase 0.25 gives angle pi/2 and translation (0, 19.2); phases 0 and 1 land on the same
        // point, so the loop has no jump.
        double angle = 2 * Math.PI * phase;
        layer.translationX = (float) (radius * Math.cos(angle));
        layer.translationY = (float) (radius * Math.sin(angle));
        return Unit.INSTANCE;
    }
}
