// Stand-in for Compose's GenericFontFamily (sans-serif, serif, monospace...).
package unnamed;

public class GenericFontFamily extends FontFamilySpec {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
