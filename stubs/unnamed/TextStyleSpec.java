// Stand-in for Compose's TextStyle: size (sp), weight and line height the stand-in's text views use, and
// the span, paragraph and platform parts it is made of (the size packed in the span as float bits).
package unnamed;

public final class TextStyleSpec {
    /**
     * Fixed at 14 sp and weight 400, whereas Compose's TextStyle.Default leaves every attribute
     * unspecified.
     */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(14, 400, ColorValue.unspecified);

    public final float fontSize;
    public final int fontWeight;
    public final long color;
    public final SpanSpec spanStyle;
    public final ParagraphSpec paragraphStyle;
    public final PlatformStyleSpec platformStyle;

    public TextStyleSpec(float fontSize, int fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
        spanStyle = new SpanSpec(new BrushForeground(null, 1f), Float.floatToRawIntBits(fontSize), new FontWeight(fontWeight), null, null, null,
                null, 0L, null, null, null, ColorValue.unspecified, null, null, null, null);
        paragraphStyle = new ParagraphSpec(0, 0, 0L, null, null, null, 0, 0, null);
        platformStyle = null;
    }

    // A brush is drawn in its first colour
    public TextStyleSpec(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformStyleSpec platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
        fontSize = Float.intBitsToFloat((int) spanStyle.fontSize);
        fontWeight = spanStyle.fontWeight != null ? spanStyle.fontWeight.weight : 400;
        LinearGradient brush = spanStyle.foreground != null ? spanStyle.foreground.brush : null;
        color = brush != null ? ((androidx.compose.ui.graphics.Color) brush.colors.get(0)).value : ColorValue.unspecified;
    }
}
