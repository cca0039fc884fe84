// Stand-in for Compose's ColorProducer: a packed colour (16 is Unspecified).
package unnamed;

public interface ColorProducer {
    long getValue();
}
