// Stand-in for the row value that ComposeLambdaBody kind 10 restarts its row with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class RowItem {
}
