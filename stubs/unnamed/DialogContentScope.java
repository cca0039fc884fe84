// Stand-in for the receiver scope of a dialog's content.
package unnamed;

public final class DialogContentScope {
}
