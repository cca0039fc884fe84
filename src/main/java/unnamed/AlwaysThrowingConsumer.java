/*
 * A shared singleton encoder that refuses every value, and that registers a MessageType binding
 * with Registry when its class is first initialized.
 */
package unnamed;

/**
 * Every encode call throws the failure built from first; second is never read.
 */
public final class AlwaysThrowingConsumer implements ObjectEncoder {
    public static final AlwaysThrowingConsumer INSTANCE = new AlwaysThrowingConsumer();

    @Override
    public final void encode(Object first, Object second) {
        throw Errors.rejectField(first);
    }

    public AlwaysThrowingConsumer() {
    }

    static {
        // The binding is three layers deep: FieldFactory(1) is bound and tagged 2, that is bound
        // and tagged 3, then bound once more.
        Registry.register(Registry.bind(MessageType.class, Registry.tagged(
                        Registry.bind(MessageType.class, Registry.tagged(
                                        Registry.bind(MessageType.class, new FieldFactory(1)),
                                        2)),
                        3)));
    }
}
