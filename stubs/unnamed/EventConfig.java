// Stand-in for a library-internal configuration of an event sink.
package unnamed;

public class EventConfig {
}
