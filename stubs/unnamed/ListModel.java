// Stand-in for the value that ComposeLambdaBody kind 11 restarts its list section with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ListModel {
}
