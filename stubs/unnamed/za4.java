// Stand-in for Compose's TypefaceResult (generated name): the typeface it holds.
package unnamed;

public interface za4 {
    Object value();
}
