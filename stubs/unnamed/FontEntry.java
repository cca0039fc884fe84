// Stand-in for Compose's Font of a family: a font resource with its weight.
package unnamed;

public class FontEntry {
    public final FontWeight weight;
    public final int resource;

    public FontEntry(int resource, FontWeight weight) {
        this.resource = resource;
        this.weight = weight;
    }
}
