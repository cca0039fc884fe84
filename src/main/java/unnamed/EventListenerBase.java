/*
 * Event listener with four no-op callbacks; subclasses override any subset.
 */
package unnamed;

public abstract class EventListenerBase
{
    public void onProgress(final int n) {
    }

    public void onItemChanged(final int n, final CameraResult result) {
    }

    public void onEvent(final int n, final EventData data) {
    }

    public void onError(final int n) {
    }
}
