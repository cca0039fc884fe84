// Stand-in for the state holding a link's current styles.
package unnamed;

public class StyleHolder {
    public TextLinkStyles styles;

    public TextLinkStyles current() {
        return styles;
    }
}
