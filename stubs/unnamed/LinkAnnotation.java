// Stand-in for Compose ui-text's LinkAnnotation.Clickable: a tag and its interaction listener.
package unnamed;

public class LinkAnnotation implements AnnotationBase {
    public final String value;
    public final TextLinkStyles listener;

    public LinkAnnotation(String value, TextLinkStyles listener) {
        this.value = value;
        this.listener = listener;
    }
}
