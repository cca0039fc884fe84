// Stand-in for protobuf-lite's extendable-message interface.
package unnamed;

public interface ExtendableLiteMessage {
}
