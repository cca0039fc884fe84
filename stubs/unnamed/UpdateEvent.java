// Stand-in for a library update event.
package unnamed;

public class UpdateEvent {
}
