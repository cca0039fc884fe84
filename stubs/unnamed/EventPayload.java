// Stand-in for a library event handed to a receiver.
package unnamed;

public class EventPayload {
}
