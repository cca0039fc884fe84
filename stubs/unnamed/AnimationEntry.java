// Stand-in for an animation listener entry.
package unnamed;

public class AnimationEntry {
}
