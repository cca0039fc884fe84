// Stand-in for a library-internal callback that receives events.
package unnamed;

public interface EventCallback {
    void onEventReceived(CallbackEvent event);
}
