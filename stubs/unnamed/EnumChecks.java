// Stand-in for a protobuf-lite enum verifier of a message's enum field.
package unnamed;

public final class EnumChecks {
    public static final EnumChecks VERIFIER = new EnumChecks();
}
