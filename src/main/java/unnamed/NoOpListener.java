/*
 * EventCallback that accepts events and does nothing with any of them.
 */
package unnamed;

public final class NoOpListener implements EventCallback {
    @Override
    public final void onEventReceived(CallbackEvent event) {
    }
}
