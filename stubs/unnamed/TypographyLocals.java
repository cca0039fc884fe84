// Stand-in for material3's typography local.
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(TypeScale::new);
    // The text style a Text without one takes
    public static final CompositionLocalKey textStyle = new CompositionLocalKey(() -> new TextStyleSpec(14, 400, ColorValue.unspecified));

    private TypographyLocals() {
    }
}
