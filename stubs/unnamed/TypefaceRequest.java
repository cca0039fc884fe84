// Stand-in for Compose's TypefaceRequest: family, weight, style and synthesis.
package unnamed;

public class TypefaceRequest {
    public final FontFamilySpec family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;

    public TypefaceRequest(FontFamilySpec family, FontWeight weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
