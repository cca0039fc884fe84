// Stand-in for Compose's TypefaceResult: the typeface it holds.
package unnamed;

public interface TypefaceResult {
    Object value();
}
