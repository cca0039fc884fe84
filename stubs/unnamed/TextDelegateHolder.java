// Stand-in for Compose's legacy text field state: its text delegate (style, density, font resolver) and the
// input session open for it.
package unnamed;

public class TextDelegateHolder {
    public final Delegate delegate;
    public InputSessionHolder inputSession;

    public TextDelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }

    public static final class Delegate {
        public final TextStyleSpec style;
        public final float density;
        public final Object fontResolver;

        public Delegate(TextStyleSpec style, float density, Object fontResolver) {
            this.style = style;
            this.density = density;
            this.fontResolver = fontResolver;
        }
    }
}
