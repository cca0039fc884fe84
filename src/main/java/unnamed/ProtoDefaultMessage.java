/*
 * A lite message type holding a bit field, an int with a non-zero default and a string. Its class
 * registers a shared default instance when it loads, and invokeMethod answers generic requests by
 * number.
 */
package unnamed;

public final class ProtoDefaultMessage extends LiteMessage implements LiteMessageMarker {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private int bitField;
    private int defaultEnumValue = 4369;
    private String stringValue = "";

    static {
        ProtoDefaultMessage defaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        LiteMessage.registerDefault(ProtoDefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object invokeMethod(int methodToInvoke, LiteMessage extra) {
        // Requests are matched on methodToInvoke minus 1: 0 gives byte 1, 2 gives a MessageLayout
        // over the default instance, 3 gives a new message, 4 gives a builder on the default and 5
        // gives the default itself; 1 and anything else give null.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteBuilder(3, DEFAULT_INSTANCE);
                }
                return new ProtoDefaultMessage();
            }
            Object[] objects = {"", "", EnumChecks.VERIFIER, ""};
            ProtoDefaultMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageLayout(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
