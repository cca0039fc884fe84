// Stand-in for Compose's SpanStyle of a link: merging lets the other's set values win.
package unnamed;

public class StyleLayer {
    public final Long color;

    public StyleLayer(Long color) {
        this.color = color;
    }

    /**
     * Only colour is merged here; SpanStyle merges every attribute.
     */
    public StyleLayer merge(StyleLayer other) {
        return other == null || other.color == null ? this : other;
    }
}
