// Stand-in for a Compose text link with its style state.
package unnamed;

public class AnnotatedEdit {
    public final Object state = new StyleHolder();
}
