// Stand-in for Compose animation's Scale: the scale and its transform origin (packed).
package unnamed;

/**
 * Lacks the animation spec that Compose's Scale carries.
 */
public final class ScaleSpec {
    public final float scale;
    public final long origin;

    public ScaleSpec(float scale, long origin) {
        this.scale = scale;
        this.origin = origin;
    }
}
