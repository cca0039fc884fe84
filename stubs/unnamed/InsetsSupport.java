// Stand-in for androidx.core's software keyboard controller that a window insets controller keeps:
// delegate is the controller that shows or hides the IME.
package unnamed;

public class InsetsSupport {
    public final Object delegate;

    public InsetsSupport(Object delegate) {
        this.delegate = delegate;
    }
}
