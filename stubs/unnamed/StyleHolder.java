// Stand-in for the state holding a link's current styles.
package unnamed;

public class StyleHolder {
    public ClickHandler styles;

    public ClickHandler current() {
        return styles;
    }
}
