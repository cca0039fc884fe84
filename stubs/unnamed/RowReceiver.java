// Stand-in for Compose's RowScope, the receiver of a row's content.
package unnamed;

public final class RowReceiver {
    public static final RowReceiver INSTANCE = new RowReceiver();

    private RowReceiver() {
    }
}
