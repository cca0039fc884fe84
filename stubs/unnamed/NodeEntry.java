// Stand-in for a Compose ui node entry with its id (ComposableLambdaImpl kind 1).
package unnamed;

public class NodeEntry {
    public final Object id;

    public NodeEntry(Object id) {
        this.id = id;
    }
}
