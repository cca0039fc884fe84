// Stand-in for the receiver scope of a popup's content.
package unnamed;

public final class OverlayScope {
    public static final OverlayScope INSTANCE = new OverlayScope();

    private OverlayScope() {
    }
}
