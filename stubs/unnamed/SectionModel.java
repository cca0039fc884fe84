// Stand-in for the value that ComposeLambdaBody kind 9 restarts its section with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class SectionModel {
}
