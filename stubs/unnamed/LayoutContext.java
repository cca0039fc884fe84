// Stand-in for what a Compose modifier transform (ModifierTransform) is given about its layout.
package unnamed;

public interface LayoutContext {
}
