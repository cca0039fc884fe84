// Stand-in for Compose's TextLinkStyles: the style and its focused, hovered and pressed layers.
package unnamed;

public class TextLinkStyles {
    public StyleLayer primary;
    public StyleLayer secondary;
    public StyleLayer tertiary;
    public StyleLayer extra;
}
