// Stand-in for Compose's ColorProducer: a packed colour (16 is Unspecified).
package unnamed;

public interface ValueProvider {
    long getValue();
}
