// Stand-in for Compose animation-core's AnimationScope as an animation's frame callback reads it: the
// current value and the velocity vector.
package unnamed;

public class AnimationScope {
    public final ContentState valueState;
    public AnimationVector velocityVector;

    public AnimationScope(Object value, AnimationVector velocityVector) {
        this.valueState = new ContentState(value);
        this.velocityVector = velocityVector;
    }
}
