// Stand-in for the divider state of that layout's items.
package unnamed;

public final class DividerState {
}
