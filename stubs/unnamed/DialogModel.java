// Stand-in for the value that ComposeLambdaBody kind 6 restarts its dialog with (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class DialogModel {
}
