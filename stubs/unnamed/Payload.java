// Stand-in for a library-internal payload handed to a PayloadHandler.
package unnamed;

public class Payload {
}
