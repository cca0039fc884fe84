/*
 * Singleton encoder that refuses every field: encode always throws the exception
 * Errors.rejectField builds from the message argument. Its static block runs once, after INSTANCE
 * is created, and registers a nested descriptor with Registry.
 */
package unnamed;

public final class DeepFieldRejectingSink implements ObjectEncoder {
    public static final DeepFieldRejectingSink INSTANCE = new DeepFieldRejectingSink();

    static {
        // Read from the inside out: FieldFactory(1) is bound to MessageType.class and tagged 2,
        // bound again and tagged 3, bound again and tagged 4, and bound a final time.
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
