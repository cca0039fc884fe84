// Stand-in for protobuf-lite's message builder: starts from a new mutable instance of the message.
package unnamed;

public final class LiteBuilder {
    public final int kind;
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteBuilder(int kind, LiteMessage defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.invokeMethod(4, null);
    }
}
