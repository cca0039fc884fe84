/*
 * Rewrites a modifier using a layout context and returns the result.
 */
package unnamed;

public interface ModifierTransform {
    Modifier modify(Modifier modifier, LayoutContext layoutContext);
}
