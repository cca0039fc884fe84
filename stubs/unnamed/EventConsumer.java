// Stand-in for a library consumer of events.
package unnamed;

public interface EventConsumer {
    void accept(EventWrapper event);
}
