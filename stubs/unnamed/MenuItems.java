// Stand-in for the items of a context menu.
package unnamed;

public final class MenuItems extends java.util.ArrayList<Object> {
}
