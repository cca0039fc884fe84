// Stand-in for Compose's Animatable<Float>: its value, changed under its mutator mutex.
package unnamed;

public final class Animatable {
    public final MutatorMutex mutex = new MutatorMutex();
    public float value;

    public Animatable(float value) {
        this.value = value;
    }
}
