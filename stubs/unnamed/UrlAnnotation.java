// Stand-in for Compose ui-text's LinkAnnotation.Url: a URL and its link styles.
package unnamed;

public class UrlAnnotation implements AnnotationBase {
    public final String value;
    public final TextLinkStyles styles;

    public UrlAnnotation(String value, TextLinkStyles styles) {
        this.value = value;
        this.styles = styles;
    }
}
