// Stand-in for Compose's TypefaceDirtyTrackerLinkedList, the list of typeface results a paragraph
// keeps: initial the typeface of the newest, the older ones after it.
package unnamed;

public final class TypefaceResultList {
    public final TypefaceResult result;
    public final TypefaceResultList next;
    public final Object initial;

    public TypefaceResultList(TypefaceResult result, TypefaceResultList next) {
        this.result = result;
        this.next = next;
        this.initial = result.value();
    }
}
