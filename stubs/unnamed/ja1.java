// Stand-in for Compose's FontFamily.Resolver as a paragraph calls it (generated name): b resolves a
// family at a weight, style and synthesis.
package unnamed;

public class ja1 {
    public za4 b(FontFamilySpec family, FontWeight weight, int style, int synthesis) {
        String name = family instanceof GenericFontFamily ? ((GenericFontFamily) family).name : null;
        return new ya4(TypefaceFactory.create(name, weight, style));
    }
}
