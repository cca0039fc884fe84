// Stand-in for a library-internal event handed to an EventCallback.
package unnamed;

public class CallbackEvent {
}
