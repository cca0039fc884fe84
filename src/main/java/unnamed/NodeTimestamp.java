/*
 * Immutable pairing of a tracked node with a long timestamp.
 */
package unnamed;

public final class NodeTimestamp {
    public final TrackedNode node;
    public final long timestamp;

    public NodeTimestamp(TrackedNode node, long timestamp) {
        this.node = node;
        this.timestamp = timestamp;
    }
}
