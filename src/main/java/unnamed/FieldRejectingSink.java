/*
 * Singleton encoder whose encode always throws the Errors.rejectField exception for the given
 * message, so no field is ever written.
 */
package unnamed;

public final class FieldRejectingSink implements ObjectEncoder {
    public static final FieldRejectingSink INSTANCE = new FieldRejectingSink();

    static {
        // One level of nesting: FieldFactory(1) is bound to MessageType.class, tagged 2, then
        // bound again.
        Registry.register(
                Registry.bind(
                        MessageType.class,
                        Registry.tagged(
                                Registry.bind(
                                        MessageType.class,
                                        new FieldFactory(1)),
                                2)));
    }

    @Override
    public final void encode(Object msgType, Object fieldType) {
        throw Errors.rejectField(msgType);
    }
}
