// Stand-in for Compose's text foreground: a brush (null for a plain colour) and its alpha.
package unnamed;

public final class BrushForeground {
    public final LinearGradient brush;
    public final float alpha;

    public BrushForeground(LinearGradient brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    public float alpha() {
        return alpha;
    }
}
