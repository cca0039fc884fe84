// Stand-in for Compose's default FontFamily.
package unnamed;

public class DefaultFontFamily extends FontFamilySpec {
}
