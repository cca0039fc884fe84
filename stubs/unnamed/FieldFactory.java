// Stand-in for the encoders' field descriptor: the message type it belongs to and the protobuf tags
// of its fields, in the order they were added.
package unnamed;

public final class FieldFactory {
    public final Class<?> type;
    public final int[] tags;

    public FieldFactory(int tag) {
        this(null, new int[] {tag});
    }

    FieldFactory(Class<?> type, int[] tags) {
        this.type = type;
        this.tags = tags;
    }
}
