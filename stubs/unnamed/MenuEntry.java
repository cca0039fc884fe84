// Stand-in for a context menu item: key, label, icon attribute and action.
package unnamed;

public final class MenuEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final MenuHandler handler;

    public MenuEntry(Object key, String label, int icon, MenuHandler handler) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.handler = handler;
    }
}
