/*
 * Scales a graphics layer horizontally from an animated value v. Mode 0 sets 1/(v/scale+1) with a
 * top origin, and other modes set v/scale+1 with a vertically centered origin. The origin sits at
 * the left edge when reverse is set and at the right otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final int mode;
    public final AnimationSource source;
    public final float scale;
    public final boolean reverse;

    public GraphicsLayerBlock(AnimationSource source, float scale, boolean reverse, int mode) {
        this.mode = mode;
        this.source = source;
        this.scale = scale;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object object) {
        LayerScope layerScope = (LayerScope) object;
        switch (this.mode) {
            default: {
                float value = this.source.currentValue();
                // With v 50 and scale 100 this gives 1.5, and mode 0 gives about 0.67; a v at or
                // below 0 keeps the scale at 1.
                layerScope.setScaleX(value > 0.0f ? value / this.scale + 1.0f : 1.0f);
                layerScope.setTransformOrigin(OffsetUtil.offset(this.reverse ? 0.0f : 1.0f, 0.5f));
                return Unit.INSTANCE;
            }
            case 0: {
                float value = this.source.currentValue();
                layerScope.setScaleX(value > 0.0f ? 1.0f / (value / this.scale + 1.0f) : 1.0f);
                layerScope.setTransformOrigin(OffsetUtil.offset(this.reverse ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
