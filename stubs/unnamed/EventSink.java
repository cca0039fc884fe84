// Stand-in for a library-internal event listener that takes one event at a time.
package unnamed;

public interface EventSink {
    void onEvent(EventRecord event);
}
