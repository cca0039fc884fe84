// Stand-in for the list of typeface results a paragraph keeps: b the typeface of the
// newest, the older ones after it.
package unnamed;

public final class TypefaceResultList {
    public final TypefaceResult result;
    public final TypefaceResultList next;
    public final Object b;

    public TypefaceResultList(TypefaceResult result, TypefaceResultList next) {
        this.result = result;
        this.next = next;
        this.b = result.value();
    }
}
