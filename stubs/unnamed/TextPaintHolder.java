// Stand-in for a paragraph's text paint holder: fontFamilyResolver the font resolver, resolvedTypefaces
// the typeface results it keeps.
package unnamed;

public class TextPaintHolder {
    public final Object fontFamilyResolver;
    public TypefaceResultList resolvedTypefaces;

    public TextPaintHolder(Object fontFamilyResolver) {
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
