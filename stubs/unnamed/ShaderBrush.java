// Stand-in for Compose ui-graphics' Outline.Rounded: its rounded rectangle, and the path made for it
// when its corners differ (null otherwise).
package unnamed;

public final class ShaderBrush extends Brush {
    public final GradientInfo gradient;
    public final PaintTarget shader;

    public ShaderBrush(GradientInfo gradient, PaintTarget shader) {
        this.gradient = gradient;
        this.shader = shader;
    }
}
