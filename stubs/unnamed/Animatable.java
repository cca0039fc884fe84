// Stand-in for Compose's Animatable<Float>: its value and target, changed under its mutator mutex.
package unnamed;

public final class Animatable {
    public final MutatorMutex mutex = new MutatorMutex();
    /**
     * A plain field: unlike Compose's snapshot-backed value, changing it triggers no
     * recomposition.
     */
    public float value;

    public final ContentState targetValueState;

    public Animatable(float value) {
        this.value = value;
        targetValueState = new ContentState(value);
    }

    /** Animates to targetValue (a Float) with the spec; the target is kept while it runs. */
    public static Object animateTo(Animatable animatable, Object targetValue, AnimationSpec spec, Object initialVelocity,
            kotlin.coroutines.Continuation continuation, int mask) {
        animatable.targetValueState.setValue(targetValue);
        return Animate.animateTo(animatable, ((Number) targetValue).floatValue(), spec, initialVelocity, null, continuation);
    }
}
