// Stand-in for Compose ui-graphics' Outline (BrushHelper names it Brush): a rectangle, a rounded
// rectangle or a path.
package unnamed;

public abstract class Brush {
}
