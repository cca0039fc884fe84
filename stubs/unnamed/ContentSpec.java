// Stand-in for the value that ComposeLambdaBody kind 0 restarts its screen with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ContentSpec {
}
