// Stand-in for protobuf-lite's extension field set of an extendable message.
package unnamed;

public final class SchemaInfo {
}
