// Stand-in for Compose ui's DrawContext: the canvas drawn on.
package unnamed;

public interface DrawContext {
    DrawCanvas getCanvas();
}
