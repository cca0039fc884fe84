// Stand-in for the source of that layout's items.
package unnamed;

public final class ItemSource {
}
