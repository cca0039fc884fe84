// Stand-in for Compose's SpanStyle as a typeface span reads it: fontWeight the weight,
// fontStyle the style, fontSynthesis the synthesis, fontFamily the family; a Box's value is the
// style's or the synthesis's value.
package unnamed;

public class FontSpanStyle {
    public final FontWeight fontWeight;
    public final Box fontStyle;
    public final Box fontSynthesis;
    public final FontFamilySpec fontFamily;

    public FontSpanStyle(FontWeight fontWeight, Box fontStyle, Box fontSynthesis, FontFamilySpec fontFamily) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
    }

    public static final class Box {
        public final int value;

        public Box(int value) {
            this.value = value;
        }
    }
}
