// Stand-in for an item of a content state's items.
package unnamed;

public interface ContentItem {
}
