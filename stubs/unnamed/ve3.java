// Stand-in for the list of typeface results a paragraph keeps (generated name): b the typeface of the
// newest, the older ones after it.
package unnamed;

public final class ve3 {
    public final za4 result;
    public final ve3 next;
    public final Object b;

    public ve3(za4 result, ve3 next) {
        this.result = result;
        this.next = next;
        this.b = result.value();
    }
}
