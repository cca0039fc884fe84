// Stand-in for a Compose drawing node whose colour is animated.
package unnamed;

public class ColorAnimatedNode {
    public final AnimatedValue colorAnimation;

    public ColorAnimatedNode(AnimatedValue colorAnimation) {
        this.colorAnimation = colorAnimation;
    }
}
