// Stand-in for the value that ComposeLambdaBody kind 17 restarts ListItems.render with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ListItemModel {
}
