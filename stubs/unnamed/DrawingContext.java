// Stand-in for Compose ui's DrawContext.
package unnamed;

public interface DrawingContext {
}
