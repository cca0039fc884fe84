// Stand-in for the animated back-gesture progress of material3's sheet (an Animatable of a float).
package unnamed;

public final class AnimationState {
    public float value;

    public AnimationState(float value) {
        this.value = value;
    }
}
