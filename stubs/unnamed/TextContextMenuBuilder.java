// Stand-in for Compose's text context menu builder: items and separators.
package unnamed;

public class TextContextMenuBuilder {
    public static final Object SEPARATOR = new Object();

    public final MenuItems items = new MenuItems();

    public void addSeparator() {
        items.add(SEPARATOR);
    }
}
