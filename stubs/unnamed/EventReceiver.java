// Stand-in for a library receiver of events.
package unnamed;

public interface EventReceiver {
    void receive(EventPayload payload);
}
