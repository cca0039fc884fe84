package unnamed;

/**
 * Every accept call throws the failure built from first; second is never read.
 */
public final class AlwaysThrowingConsumer implements Consumer2 {
    public static final AlwaysThrowingConsumer INSTANCE = new AlwaysThrowingConsumer();

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.rejectField(first);
    }

    public AlwaysThrowingConsumer() {
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned.
        Registry.register(Registry.bind(MessageType.class, Registry.tagged(
                        Registry.bind(MessageType.class, Registry.tagged(
                                        Registry.bind(MessageType.class, new FieldFactory(1)),
                                        2)),
                        3)));
    }
}
