// Stand-in for Compose's SpanStyle: the character styling of a TextStyle (the font size packed as the
// stand-in packs it, see TextStyleSpec).
package unnamed;

/**
 * Has no equals or hashCode, so two equal styles compare unequal, whereas Compose's SpanStyle
 * compares them by field.
 */
public final class SpanSpec {
    public final BrushForeground foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final FontFamilySpec fontFamily;
    public final String fontFeatures;
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransformSpec geometricTransform;
    public final LocaleListSpec localeList;
    public final long background;
    public final DecorationSpec decoration;
    public final Shadow shadow;
    public final PlatformSpanSpec platformSpan;
    public final DrawStyleSpec drawStyle;

    public SpanSpec(BrushForeground foreground, long fontSize, FontWeight fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis,
            FontFamilySpec fontFamily, String fontFeatures, long letterSpacing, BaselineShiftSpec baselineShift,
            GeometricTransformSpec geometricTransform, LocaleListSpec localeList, long background, DecorationSpec decoration, Shadow shadow,
            PlatformSpanSpec platformSpan, DrawStyleSpec drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatures = fontFeatures;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformSpan = platformSpan;
        this.drawStyle = drawStyle;
    }
}
