// Stand-in for Compose animation-core's AnimationVector: a fixed number of floats reached by index.
package unnamed;

public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract void reset();

    public abstract int getSize();

    public abstract AnimationVector newZeroVector();
}
