// Stand-in for the value that ComposeLambdaBody kind 7 restarts its scaffold with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ScaffoldConfig {
}
