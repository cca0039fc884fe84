// Stand-in for a renamed library internal handed on a size change.
package unnamed;

public final class SizeUpdate {
}
