/*
 * Sets the graphics layer's shadow elevation to one twenty-fourth of the logo size, scaled by the
 * layer's density; a size of 48 at density 2 gives an elevation of 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The logo's mark (kind 0), lifted over the texture by a shadow that grows with the logo. */
public final class MarkShadowBlock implements Function1 {
    public final int kind;
    public final float size;

    public MarkShadowBlock(int kind, float size) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        layer.shadowElevation = size / 24f * (Float) layer.density;
        return Unit.INSTANCE;
    }
}
