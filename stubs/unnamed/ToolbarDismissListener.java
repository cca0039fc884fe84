// Stand-in for the listener a text toolbar session tells when its toolbar is dismissed.
package unnamed;

public interface ToolbarDismissListener {
    void onDismissed();
}
