// Stand-in for the running scroll amount of Compose's animateScrollBy (a FloatRef).
package unnamed;

public final class OffsetHolder {
    public float offset;
}
