// Stand-in for a Compose text link with its style state; also AnnotatedString.Range, an annotation over
// [start, end) with a tag.
package unnamed;

public class AnnotatedEdit {
    public final Object state = new StyleHolder();
    public Object item;
    public int start;
    public int end;
    public String tag;

    public AnnotatedEdit() {
    }

    public AnnotatedEdit(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    // Bit i of mask keeps the range's own value of field i
    public static AnnotatedEdit copy(AnnotatedEdit range, Object item, int start, int mask) {
        return new AnnotatedEdit((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                range.end, range.tag);
    }
}
