/*
 * Singleton encoder that never writes: encode always throws whatever Errors.rejectField returns
 * for the message argument and ignores the field argument. At class load, after INSTANCE is built,
 * the static block registers a descriptor nested four bindings deep.
 */
package unnamed;

public final class NestedFieldRejectingSink implements ObjectEncoder {
    public static final NestedFieldRejectingSink INSTANCE = new NestedFieldRejectingSink();

    static {
        // Innermost first: MessageType.class is bound to FieldFactory(1) and tagged 2, rebound and
        // tagged 3, rebound and tagged 4, then bound once more before registration.
        Registry.register(
                Registry.bind(
                        MessageType.class,
                        Registry.tagged(
                                Registry.bind(MessageType.class,
                                        Registry.tagged(
                                                Registry.bind(MessageType.class,
                                                        Registry.tagged(
                                                                Registry.bind(
                                                                        MessageType.class,
                                                                        new FieldFactory(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void encode(Object msgType, Object fieldType) {
        throw Errors.rejectField(msgType);
    }
}
