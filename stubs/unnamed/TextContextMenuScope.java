// Stand-in for Compose foundation's text context menu scope: close() dismisses the menu.
package unnamed;

public interface TextContextMenuScope {
    void close();
}
