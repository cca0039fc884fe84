// Stand-in for the keys of Compose's text context menu items.
package unnamed;

public final class MenuKeys {
    public static final Object COPY = new Object();
    public static final Object SELECT_ALL = new Object();

    private MenuKeys() {
    }
}
