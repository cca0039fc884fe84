// Stand-in for Compose animation-core's converters: FLOAT_CONVERTER is Float.VectorConverter (a float and
// its one-dimensional vector).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverters {
    public static final AnimationSpecs defaultSpec = AnimationSpecs.tween(300, 0, null);
    public static final TwoWayConverter FLOAT_CONVERTER = new TwoWayConverter(
            (Function1<Float, AnimationVector>) value -> new FloatVector(value),
            (Function1<AnimationVector, Float>) vector -> vector.get(0));
}
