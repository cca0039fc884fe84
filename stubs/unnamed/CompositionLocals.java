// Stand-in for Compose animation-core's converters: FLOAT_CONVERTER is Float.VectorConverter (a float and
// its one-dimensional vector).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompositionLocals {
    public static final AnimationSpecs defaultSpec = AnimationSpecs.tween(300, 0, null);
    public static final DensityHolder FLOAT_CONVERTER = new DensityHolder(
            (Function1<Float, AnimationVector>) value -> new Vector1D(value),
            (Function1<AnimationVector, Float>) vector -> vector.get(0));

    public static final class Vector1D extends AnimationVector {
        public float value;

        public Vector1D(float value) {
            this.value = value;
        }

        @Override
        public float get(int index) {
            return index == 0 ? value : 0f;
        }

        @Override
        public void set(int index, float value) {
            if (index == 0) {
                this.value = value;
            }
        }

        @Override
        public void reset() {
            value = 0f;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public AnimationVector newZeroVector() {
            return new Vector1D(0f);
        }
    }
}
