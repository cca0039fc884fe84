// Stand-in for a paragraph's text paint holder (generated name): e the font resolver, j the typeface
// results it keeps.
package unnamed;

public class mf {
    public final Object e;
    public ve3 j;

    public mf(Object e) {
        this.e = e;
    }
}
