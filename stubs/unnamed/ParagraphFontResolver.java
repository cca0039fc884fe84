// Stand-in for Compose's FontFamily.Resolver as a paragraph calls it: resolve resolves a
// family at a weight, style and synthesis.
package unnamed;

public class ParagraphFontResolver {
    /**
     * Synthesis is ignored, and any family other than a generic one resolves under the null name,
     * unlike Compose's resolver, which loads the family's own fonts.
     */
    public TypefaceResult resolve(FontFamilySpec family, FontWeight weight, int style, int synthesis) {
        String name = family instanceof GenericFontFamily ? ((GenericFontFamily) family).name : null;
        return new ImmutableTypefaceResult(TypefaceFactory.create(name, weight, style));
    }
}
