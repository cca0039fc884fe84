// Stand-in for a library source of events.
package unnamed;

public class EventSource {
}
