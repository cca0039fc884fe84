// Stand-in for a library event made from its source.
package unnamed;

public final class EventWrapper {
    public final EventSource source;

    public EventWrapper(EventSource source) {
        this.source = source;
    }
}
