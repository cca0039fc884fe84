// Stand-in for Compose ui-text's LinkAnnotation.Url: a URL and its interaction listener.
package unnamed;

public class UrlAnnotation implements AnnotationBase {
    public final String value;
    public final TextLinkStyles listener;

    public UrlAnnotation(String value, TextLinkStyles listener) {
        this.value = value;
        this.listener = listener;
    }
}
