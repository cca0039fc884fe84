// Stand-in for a library-internal event handed to an EventSink.
package unnamed;

public class EventRecord {
}
