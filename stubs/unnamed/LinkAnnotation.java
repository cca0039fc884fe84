// Stand-in for Compose ui-text's LinkAnnotation.Clickable: a tag and its link styles.
package unnamed;

public class LinkAnnotation implements AnnotationBase {
    public final String value;
    public final TextLinkStyles styles;

    public LinkAnnotation(String value, TextLinkStyles styles) {
        this.value = value;
        this.styles = styles;
    }
}
