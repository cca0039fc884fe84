// Stand-in for a message type that an encoder describes.
package unnamed;

public final class ErrorSource {
}
