// Stand-in for Compose's TextStyle: size (sp), weight and line height the stand-in's text views use.
package unnamed;

public final class TextStyleSpec {
    public final float fontSize;
    public final int fontWeight;
    public final long color;

    public TextStyleSpec(float fontSize, int fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }
}
