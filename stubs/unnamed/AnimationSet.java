// Stand-in for an animation set, a group of animations.
package unnamed;

public class AnimationSet extends AnimationGroup {
}
