// Stand-in for a paragraph's text paint holder: e the font resolver, j the typeface
// results it keeps.
package unnamed;

public class TextPaintHolder {
    public final Object e;
    public TypefaceResultList j;

    public TextPaintHolder(Object e) {
        this.e = e;
    }
}
