// Stand-in for the receiver scope of a dialog's content (generated name).
package unnamed;

public final class if3 {
}
