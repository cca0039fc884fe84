// Stand-in for Compose's SpanStyle as a typeface span reads it: c the weight, d the
// style, e the synthesis, f the family.
package unnamed;

public class FontSpanStyle {
    public final FontWeight c;
    public final Box d;
    public final Box e;
    public final FontFamilySpec f;

    public FontSpanStyle(FontWeight c, Box d, Box e, FontFamilySpec f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static final class Box {
        public final int a;

        public Box(int a) {
            this.a = a;
        }
    }
}
