// Stand-in for the animated state a graphics layer block reads on each frame (its current offset).
package unnamed;

public interface AnimationSource {
    float currentValue();
}
