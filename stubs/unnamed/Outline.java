// Stand-in for Compose ui-graphics' Outline: a rectangle, a rounded
// rectangle or a path.
package unnamed;

public abstract class Outline {
}
